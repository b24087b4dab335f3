/*
 * Verifies a second sign-in factor as an extension on SignInViewModel, using the sign-in result
 * that signInUsernameCoroutine stored, so that call must come first. It maps the chosen factor
 * type to its id and sends it with the state token and code. The result goes to goToNextScreen,
 * and a progress flag is held for the whole call.
 */
package org.valnoria.ldsaccount.ux.okta

import androidx.compose.ui.res.stringResource
import co.touchlab.kermit.Logger
import org.valnoria.ldsaccount.ui.compose.shared.showMessageDialog
import org.valnoria.ldsaccount.R
import org.valnoria.ldsaccount.model.domain.OktaFactorId
import org.valnoria.ldsaccount.okta.sendOrVerifyFactor
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNFactorType

internal suspend fun SignInViewModel.signInTwoStepCoroutine(factorType: OktaAuthNFactorType, code: String) {
    // When offline, the call only shows the error dialog and never touches the progress flag.
    if (!networkUtil.isConnected()) {
        showMessageDialog(_dialogUiStateFlow, { stringResource(R.string.error) }, null)
    } else {
        _twoStepInProgressFlow.value = true
        try {
            val signInResult = currentSignInResult
            val stateToken = signInResult?.resultData?.stateToken
            // If there is no stored result or no state token, the call does nothing visible: the
            // flag is set and then cleared.
            if (signInResult != null && stateToken != null) {
                val factor = signInResult.getFactor(factorType)
                // A missing factor or id throws here, and the catch below turns that into the
                // error dialog.
                val factorId = factor?.id?.let { OktaFactorId(it) } ?: error("Could not get factor id for factorType [$factorType]")

                val result = authenticationManager.sendOrVerifyFactor(factorId.value, stateToken, code)
                goToNextScreen(result)
            }
        } catch (e: Exception) {
            Logger.e(e) { "Failed to signInTwoStep" }
            showMessageDialog(_dialogUiStateFlow, { stringResource(R.string.error) }, null)
        } finally {
            // The flag is cleared on success and on failure alike.
            _twoStepInProgressFlow.value = false
        }
    }
}
