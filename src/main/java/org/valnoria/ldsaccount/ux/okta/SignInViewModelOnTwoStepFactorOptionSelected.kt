/*
 * Handles the user switching to another two-step factor during sign-in. It takes the state token
 * from the model's current sign-in result, passes it to previous on the authentication manager,
 * and then routes by factor type. Push and every type other than password both navigate and ask
 * the model to send a challenge, while password only navigates.
 */
package org.valnoria.ldsaccount.ux.okta

import org.valnoria.ldsaccount.okta.dto.OktaAuthNFactor
import org.valnoria.ldsaccount.okta.previous
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNFactorProviderType
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNFactorType
import org.valnoria.ldsaccount.ux.okta.screens.SignInMfaPushRoute
import org.valnoria.ldsaccount.ux.okta.screens.SignInMfaTotpRoute
import org.valnoria.ldsaccount.ux.okta.screens.SignInPasswordRoute

class SignInViewModelOnTwoStepFactorOptionSelected(
    private val model: SignInViewModel,
    private val factor: OktaAuthNFactor,
) {
    suspend operator fun invoke() {
        // If the result, its data or its state token is missing, the call ends before previous or
        // any navigation, so the screen stays as it was.
        val authNResult = model.currentSignInResult
            ?: return
        val resultData = authNResult.resultData
            ?: return
        val stateToken = resultData.stateToken
            ?: return

        // This runs before routing, so every factor type passes through it once a token exists.
        model.authenticationManager.previous(stateToken)

        when (factor.factorType) {
            // push factor
            OktaAuthNFactorType.PUSH -> {
                // Navigation comes first and the challenge is sent afterwards. The provider is
                // always sent as UNKNOWN here, whatever factor.provider holds.
                model.navigate(SignInMfaPushRoute)
                model.sendFactorChallenge(
                    factor.factorType,
                    factorProviderType = OktaAuthNFactorProviderType.UNKNOWN,
                )
            }
            // password factor
            OktaAuthNFactorType.PASSWORD -> {
                // Password selection sends no challenge.
                model.navigate(SignInPasswordRoute)
            }
            else -> {
                // Every other type goes to the code-entry screen. A missing provider is sent as
                // UNKNOWN.
                model.navigate(SignInMfaTotpRoute(factor.factorType, factor.provider))
                model.sendFactorChallenge(
                    factor.factorType,
                    factorProviderType = factor.provider
                        ?: OktaAuthNFactorProviderType.UNKNOWN,
                )
            }
        }
    }
}
