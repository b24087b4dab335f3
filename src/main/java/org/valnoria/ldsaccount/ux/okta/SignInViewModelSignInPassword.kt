/*
 * Signs the current user in with a password and routes by the result. After the blank-input and
 * connectivity checks, it raises the password progress flag and calls signIn with the stored
 * username. It then records the result and the more-options visibility on the model, and either
 * goes to the next screen or shows an error dialog. The finally block always lowers the flag,
 * including when the username check or signIn throws.
 */
package org.valnoria.ldsaccount.ux.okta

import androidx.compose.ui.res.stringResource
import org.valnoria.ldsaccount.R
import org.valnoria.ldsaccount.okta.OktaRequestResult
import org.valnoria.ldsaccount.okta.signIn
import org.valnoria.ldsaccount.ui.compose.shared.showMessageDialog

class SignInViewModelSignInPassword(
    private val password: String,
    private val model: SignInViewModel,
) {
    suspend operator fun invoke() {
        // Blank input is ignored. Offline shows the no-connection dialog without setting the
        // progress flag.
        if (password.isBlank()) return

        if (!model.networkUtil.isConnected()) {
            model.showMessageDialog(model._dialogUiStateFlow, { stringResource(R.string.signin_no_connection_message) })
            return
        }

        model._passwordInProgressFlow.value = true

        try {

            // A missing username throws IllegalStateException here. The finally block still clears
            // the progress flag.
            val usernameStr = model.currentUsername ?: error("Username cannot be null when calling signInPassword(...)")

            val result = model.authenticationManager.signIn(usernameStr, password)
            // More options becomes visible only when the result lists two or more factors. For
            // example, one factor gives false, and a null list also gives false. postValue
            // delivers the value to observers on the main thread.
            model.twoStepMoreOptionsVisible.postValue(result.factors?.size?.let { it > 1 } ?: false)
            // The result is stored before routing, so later steps such as sendFactorChallenge read
            // this sign-in result.
            model.currentSignInResult = result
            when (result.requestResult) {
                OktaRequestResult.OK -> {
                    model.goToNextScreen(result)
                }
                OktaRequestResult.INVALID_CREDENTIALS -> {
                    model.showMessageDialog(model._dialogUiStateFlow, { stringResource(R.string.signin_password_not_accepted_message) })
                }
                else -> {
                    // Any request result other than OK or INVALID_CREDENTIALS gets the generic
                    // error dialog.
                    model.showMessageDialog(model._dialogUiStateFlow, { stringResource(R.string.signin_error_message) })
                }
            }
        } finally {
            model._passwordInProgressFlow.value = false
        }
    }
}
