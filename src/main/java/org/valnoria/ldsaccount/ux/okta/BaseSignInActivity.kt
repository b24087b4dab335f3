/*
 * Hosts the Compose sign-in flow and reports its outcome as the activity result. Subclasses supply
 * the authentication manager and the factory used to build the shared SignInViewModel. onCreate
 * hands the manager to the view model, reacts to its events while started, and then shows
 * MainSignInScreen. A successful sign-in finishes with RESULT_OK by default, and a close finishes
 * with RESULT_CANCELED.
 */
package org.valnoria.ldsaccount.ux.okta

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import org.valnoria.ldsaccount.okta.AuthenticationManager

abstract class BaseSignInActivity : ComponentActivity() {

    companion object {
        const val EXTRA_USERNAME = "EXTRA_USERNAME"
    }

    abstract val authenticationManager: AuthenticationManager

    /**
     * viewModels() below builds SignInViewModel with this factory, so each subclass decides how
     * the view model is constructed.
     */
    abstract override val defaultViewModelProviderFactory: ViewModelProvider.Factory

    val viewModel: SignInViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set before the screens are composed, so they see the manager.
        viewModel.authenticationManager = authenticationManager

        // The for loop receives events only while the activity is at least STARTED.
        lifecycleScope.launchWhenStarted {
            for (event in viewModel.eventChannel) {
                when (event) {
                    is SignInViewModel.Event.SignInSuccess -> onAuthenticationSuccess()

                    SignInViewModel.Event.Close -> {
                        setResult(RESULT_CANCELED)
                        finish()
                    }
                }
            }
        }

        setContent {
            MainSignInScreen(viewModel, isDarkTheme())
        }
    }

    /**
     * Null lets MainSignInScreen follow the system dark setting.
     */
    open fun isDarkTheme(): Boolean? = null

    open fun onAuthenticationSuccess() {
        setResult(RESULT_OK)
        finish()
    }
}
