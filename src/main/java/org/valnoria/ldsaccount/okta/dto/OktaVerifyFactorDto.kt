/*
 * Pairs a state token with a passcode; neither has a default, so decoding needs both keys.
 */
package org.valnoria.ldsaccount.okta.dto

import kotlinx.serialization.Serializable

@Serializable
data class OktaVerifyFactorDto(
    val stateToken: String,
    val passCode: String
)
