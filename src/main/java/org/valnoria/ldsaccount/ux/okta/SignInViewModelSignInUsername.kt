/*
 * Starts sign-in from a username alone by calling signIn with an empty password. A blank username
 * is only logged, and being offline only shows an error dialog. Otherwise the result is stored for
 * the two-step screen and routed by its request result. Exceptions are not caught here, so they
 * reach the caller once the progress flag has been cleared.
 */
package org.valnoria.ldsaccount.ux.okta

import androidx.compose.ui.res.stringResource
import co.touchlab.kermit.Logger
import org.valnoria.ldsaccount.ui.compose.shared.showMessageDialog
import org.valnoria.ldsaccount.R
import org.valnoria.ldsaccount.okta.OktaRequestResult
import org.valnoria.ldsaccount.okta.signIn

internal suspend fun SignInViewModel.signInUsernameCoroutine(username: String) {
    if (username.isBlank()) {
        Logger.w { "username is blank" }
    } else {
        if (!networkUtil.isConnected()) {
            showMessageDialog(_dialogUiStateFlow, { stringResource(R.string.error) }, null)
        } else {
            _usernameInProgressFlow.value = true
            try {
                val result = authenticationManager.signIn(username, "")
                // The elvis binds before the comparison: two factors gives true, while one factor
                // or null factors (0) gives false.
                twoStepMoreOptionsVisible.postValue(result.factors?.size ?: 0 > 1)

                // The result is stored before the branch, so a locked or invalid result also
                // replaces any earlier one that signInTwoStepCoroutine would read.
                currentSignInResult = result
                when (result.requestResult) {
                    OktaRequestResult.OK -> {
                        // The username is recorded only when the request result is OK.
                        currentUsername = username
                        goToNextScreen(result)
                    }

                    OktaRequestResult.ACCOUNT_LOCKED_OUT -> {
                        showMessageDialog(_dialogUiStateFlow, { stringResource(R.string.username_locked_out_title) }, null)
                    }

                    else -> {
                        // Any result other than OK or ACCOUNT_LOCKED_OUT shows the
                        // invalid-credentials title.
                        showMessageDialog(_dialogUiStateFlow, { stringResource(R.string.username_password_invalid_title) }, null)
                    }
                }
            } finally {
                _usernameInProgressFlow.value = false
            }
        }
    }
}
