/*
 * Sends or prepares a two-step challenge for one factor type and sets the supporting text shown on
 * the two-step screen. For SMS and email, it finds the matching factor and state token in the
 * model's current sign-in result, calls sendOrVerifyFactor, then sets a message naming the phone
 * number or e-mail address. Push follows the same steps and then starts a background wait for the
 * push response. TOTP only sets text naming the provider, and UNKNOWN and PASSWORD do nothing.
 */
package org.valnoria.ldsaccount.ux.okta

import android.app.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import org.valnoria.ldsaccount.R
import org.valnoria.ldsaccount.okta.sendOrVerifyFactor
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNFactorProviderType
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNFactorType

class SignInViewModelSendFactorChallenge(
    private val factorType: OktaAuthNFactorType,
    private val model: SignInViewModel,
    private val factorProviderType: OktaAuthNFactorProviderType,
) {
    suspend operator fun invoke() {
        when (factorType) {
            // phone and e-mail factors
            OktaAuthNFactorType.SMS, OktaAuthNFactorType.EMAIL -> {
                val factor = model.currentSignInResult?.getFactor(factorType)
                val stateToken = model.currentSignInResult?.resultData?.stateToken
                // If the factor or the state token is missing, nothing is sent and the supporting
                // text keeps its previous value.
                if (factor == null || stateToken == null) return
                model.authenticationManager.sendOrVerifyFactor(factor.id, stateToken)
                factor.let {
                    // The result is checked again after the suspending send, so the text is set
                    // only if the result still has a factor of this type.
                    if (model.currentSignInResult?.getFactor(factorType) != null) {
                        val application = model.getApplication<Application>()
                        // The inner else is never reached because this branch only admits SMS and
                        // EMAIL. A missing profile, phone number or e-mail becomes an empty string
                        // in the message.
                        model._twoStepSupportingTextFlow.value = when (factorType) {
                            OktaAuthNFactorType.SMS -> application.getString(R.string.okta_sms_code_sent, it.profile?.phoneNumber.orEmpty())
                            OktaAuthNFactorType.EMAIL -> application.getString(R.string.okta_email_code_sent, it.profile?.email.orEmpty())
                            else -> ""
                        }
                    }
                }
            }
            // push factor
            OktaAuthNFactorType.PUSH -> {
                val factor = model.currentSignInResult?.getFactor(factorType)
                val stateToken = model.currentSignInResult?.resultData?.stateToken
                if (factor == null || stateToken == null) return
                model.authenticationManager.sendOrVerifyFactor(factor.id, stateToken)
                factor.let {
                    if (model.currentSignInResult?.getFactor(factorType) != null) {
                        val application = model.getApplication<Application>()
                        model._twoStepSupportingTextFlow.value =
                            application.getString(R.string.okta_push_notification_sent, it.profile?.name.orEmpty())

                        // The wait runs in its own coroutine on Dispatchers.Default, so invoke
                        // returns without waiting for approval. It reuses the factor id and state
                        // token read above.
                        model.viewModelScope.launch(Dispatchers.Default) {
                            model.awaitPushResponse(factor.id, stateToken)
                        }
                    }
                }
            }
            OktaAuthNFactorType.UNKNOWN, OktaAuthNFactorType.PASSWORD -> {
                /* Do nothing */
            }
            // authenticator app factor
            OktaAuthNFactorType.TOTP -> {
                // TOTP makes no network call. factorProviderType only supplies the string resource
                // for the provider name in the message.
                val application = model.getApplication<Application>()
                model._twoStepSupportingTextFlow.value =
                    application.getString(R.string.okta_mfa_app_option, application.getString(factorProviderType.getNameResId()))
            }
        }
    }
}
