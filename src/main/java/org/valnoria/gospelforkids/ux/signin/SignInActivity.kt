/*
 * Sign-in screen that gets its AuthenticationManager from the view model and uses a light theme.
 * On success it has the view model refresh account settings, then closes.
 */
package org.valnoria.gospelforkids.ux.signin

import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import org.valnoria.ldsaccount.okta.AuthenticationManager

@AndroidEntryPoint
class SignInActivity : Hilt_SignInActivity() {

    private val activityViewModel: SignInActivityViewModel by viewModels()

    override val authenticationManager: AuthenticationManager
        get() = activityViewModel.authenticationManager

    /**
     * Always false, never null.
     */
    override fun isDarkTheme(): Boolean? =
        false

    override fun onAuthenticationSuccess() {
        activityViewModel.onAuthenticationSuccess()
        finish()
    }
}
