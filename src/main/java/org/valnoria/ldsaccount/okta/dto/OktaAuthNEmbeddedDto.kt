/*
 * Holds an optional user and factors; missing factors decode as an empty list.
 */
package org.valnoria.ldsaccount.okta.dto

import kotlinx.serialization.Serializable

@Serializable
data class OktaAuthNEmbeddedDto(
    val user: OktaAuthNUserDto? = null,
    val factors: List<OktaAuthNFactor> = emptyList(),
)
