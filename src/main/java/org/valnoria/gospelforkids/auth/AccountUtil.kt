/*
 * Publishes the sign-in status and display texts for an account settings row as a StateFlow,
 * recomputed from the authentication manager. The flow starts with a placeholder, and the init
 * block launches the first refresh on the app scope using the IO dispatcher. Callers run
 * updateAccountSettingsStateFlow again whenever the texts should be rebuilt. signOut only launches
 * the sign-out and does not refresh the flow itself.
 */
package org.valnoria.gospelforkids.auth

import android.app.Application
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.valnoria.gospelforkids.R
import org.valnoria.ldsaccount.okta.AuthenticationManager
import org.valnoria.ldsaccount.okta.SignInState

class AccountUtil(
    private val application: Application,
    private val authenticationManager: AuthenticationManager,
    private val ioDispatcher: CoroutineDispatcher,
    private val appScope: CoroutineScope,
) {

    /**
     * Starts signed out with empty texts, so collectors can see this placeholder until the first
     * launched refresh assigns a value.
     */
    private val _currentAccountSettingsStateFlow = MutableStateFlow(AccountSettingsState(false, "", ""))
    val currentAccountSettingsStateFlow: StateFlow<AccountSettingsState> = _currentAccountSettingsStateFlow.asStateFlow()

    init {
        updateAccountSettingsStateFlow()
    }

    fun signOut() {
        appScope.launch {
            authenticationManager.signOut()
        }
    }

    // When addUsername == true, username will be added to title (if signed in)
    fun updateAccountSettingsStateFlow(addUsername: Boolean = true) {
        appScope.launch(ioDispatcher) {
            val isSignedIn = authenticationManager.getSignInState() == SignInState.SIGNED_IN
            val isSessionExpired = authenticationManager.isSignInSessionExpired()
            val username =
                if (authenticationManager.getSignInState() == SignInState.SIGNED_IN && !isSessionExpired)
                    // The username is fetched only for a signed-in, unexpired session; a null
                    // result becomes an empty string.
                    runBlocking(EmptyCoroutineContext) { authenticationManager.getCurrentUsername()?.value ?: "" }
                else ""

            val title: String
            val account: String

            // A signed-in, unexpired session with addUsername formats the display name together
            // with the username. Without addUsername it uses the bare display name. Any other case
            // uses the sign-in label for both title and primary text.
            if (isSignedIn && !isSessionExpired && addUsername) {
                title = authenticationManager.getUserDisplayName()?.value ?: ""
                account = application.getString(R.string.title_space_parentheses_text, title, username)
            } else if (isSignedIn && !isSessionExpired && !addUsername) {
                title = authenticationManager.getUserDisplayName()?.value ?: ""
                account = title
            } else {
                title = application.getString(R.string.signin)
                account = title
            }

            // An expired session still counts as signed in, so it gets the expiry message rather
            // than the sign-out label.
            val summary =
                if (isSignedIn && isSessionExpired) application.getString(R.string.sign_in_expired_message)
                else if (isSignedIn) application.getString(R.string.sign_out)
                else application.getString(R.string.account_summary)

            // Each launched refresh overwrites this value, so the refresh that finishes last
            // decides what collectors see.
            _currentAccountSettingsStateFlow.value = AccountSettingsState(isSignedIn, account, summary)
        }
    }

    data class AccountSettingsState(
        val isSignedIn: Boolean,
        val primaryText: String,
        val secondaryText: String,
    )
}
