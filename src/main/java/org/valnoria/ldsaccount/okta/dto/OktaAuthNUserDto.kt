/*
 * Serializable user record pairing an id with its nested profile; both keys must be present to
 * decode.
 */
package org.valnoria.ldsaccount.okta.dto

import kotlinx.serialization.Serializable

@Serializable
data class OktaAuthNUserDto(
    val id: String,
    val profile: OktaAuthNUserProfileDto,
)
