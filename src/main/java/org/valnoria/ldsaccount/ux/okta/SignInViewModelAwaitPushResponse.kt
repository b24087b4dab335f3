/*
 * Polls the result of a push sign-in factor and routes the outcome. The shared awaitingPush flag
 * allows only one poll at a time. The verifyCancelRequested flag lets another caller stop the loop
 * between checks. sendOrVerifyFactor is called again every five seconds while the result stays
 * WAITING. A SUCCESS status moves to the next screen, and any other status shows a failure dialog.
 */
package org.valnoria.ldsaccount.ux.okta

import androidx.compose.ui.res.stringResource
import co.touchlab.kermit.Logger
import kotlinx.coroutines.delay
import org.valnoria.ldsaccount.R
import org.valnoria.ldsaccount.okta.sendOrVerifyFactor
import org.valnoria.ldsaccount.ui.compose.shared.showMessageDialog
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNFactorResultType
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNStatusType

/**
 * With the 5000 ms delay, 15 rechecks allow about 75 seconds of waiting after the first check.
 */
private const val MAX_PUSH_RETRY_CHECKS = 15
private const val PUSH_RETRY_DELAY_MS = 5000L

internal suspend fun SignInViewModel.awaitPushResponseBody(factorId: String, stateToken: String) {
    // A second call made while a poll is running returns here and does nothing.
    if (!awaitingPush.compareAndSet(false, true)) {
        return
    }
    // Clears any earlier cancel request so it cannot stop this new poll.
    verifyCancelRequested = false
    var retryCount = 0
    try {
        // Called once before polling; this result is not used
        authenticationManager.sendOrVerifyFactor(factorId, stateToken, null)
        var authnState = authenticationManager.sendOrVerifyFactor(factorId, stateToken, null)
        var resultType = authnState.resultData?.factorResult
        while (resultType == OktaAuthNFactorResultType.WAITING && retryCount < MAX_PUSH_RETRY_CHECKS) {
            delay(PUSH_RETRY_DELAY_MS)
            // A cancel is only noticed after the delay, so stopping can take up to five seconds.
            if (verifyCancelRequested) {
                Logger.d("Checking push challenge CANCELLED")
                return
            } else {
                Logger.d("Re-checking push challenge... (retry: $retryCount }")

                authnState = authenticationManager.sendOrVerifyFactor(factorId, stateToken, null)
                resultType = authnState.resultData?.factorResult

                Logger.d("factorResultType: [$resultType]")
                retryCount++
            }
        }

        // A missing resultData becomes UNKNOWN, so it leads to the failure dialog.
        val status = authnState.resultData?.status ?: OktaAuthNStatusType.UNKNOWN
        when (status) {
            OktaAuthNStatusType.SUCCESS -> goToNextScreen(authnState)
            else -> showMessageDialog(_dialogUiStateFlow, text = { stringResource(R.string.push_did_not_succeed_message) }) {
                showMfaPushDialog = false
            }
        }
    } finally {
        // This runs on every exit, including a cancel return or an exception, so later calls can
        // poll again.
        awaitingPush.set(false)
    }
}
