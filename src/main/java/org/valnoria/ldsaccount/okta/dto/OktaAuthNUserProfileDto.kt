/*
 * Serializable user profile of five strings; no field has a default, so a missing key fails
 * decoding.
 */
package org.valnoria.ldsaccount.okta.dto

import kotlinx.serialization.Serializable

@Serializable
data class OktaAuthNUserProfileDto(
    val login: String,
    val firstName: String,
    val lastName: String,
    val locale: String,
    val timeZone: String,
)
