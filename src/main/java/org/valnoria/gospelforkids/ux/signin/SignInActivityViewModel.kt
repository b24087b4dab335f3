/*
 * View model behind SignInActivity. It supplies the injected AuthenticationManager that the
 * activity exposes, and after a successful sign-in it asks AccountUtil to refresh its account
 * settings state flow.
 */
package org.valnoria.gospelforkids.ux.signin

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.valnoria.gospelforkids.auth.AccountUtil
import org.valnoria.ldsaccount.okta.AuthenticationManager

@HiltViewModel
class SignInActivityViewModel @Inject constructor(
    private val accountUtil: AccountUtil,
    val authenticationManager: AuthenticationManager,
) : ViewModel() {

    fun onAuthenticationSuccess() {
        accountUtil.updateAccountSettingsStateFlow()
    }
}
