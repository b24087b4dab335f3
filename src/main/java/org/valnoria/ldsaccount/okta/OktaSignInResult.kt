/*
 * Wraps the outcome of an Okta sign-in request: a request result plus an optional response or
 * error body, with helpers that read the embedded factors.
 */
package org.valnoria.ldsaccount.okta

import org.valnoria.ldsaccount.okta.dto.OktaAuthNFactor
import org.valnoria.ldsaccount.okta.dto.OktaAuthNResponseDto
import org.valnoria.ldsaccount.okta.dto.OktaVerifyErrorDto
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNFactorType

data class OktaSignInResult(
    val requestResult: OktaRequestResult,
    val resultData: OktaAuthNResponseDto? = null,
    val errorDto: OktaVerifyErrorDto? = null,
) {
    val factors: List<OktaAuthNFactor>? get() = resultData?.embedded?.factors
    /**
     * Returns the first factor of the given type, or null when there is no response, no factor
     * list or no match.
     */
    fun getFactor(selectedFactor: OktaAuthNFactorType): OktaAuthNFactor? =
        factors?.firstOrNull { it.factorType == selectedFactor }
}
