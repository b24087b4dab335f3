/*
 * Serializable holder for a single state token string.
 */
package org.valnoria.ldsaccount.okta.dto

import kotlinx.serialization.Serializable

@Serializable
data class OktaChallengeFactorDto(
  val stateToken: String
)
