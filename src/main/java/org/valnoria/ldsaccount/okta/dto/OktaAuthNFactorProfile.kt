/*
 * Holds the optional details of a factor's profile; each field defaults to null, so any subset of
 * keys decodes.
 */
package org.valnoria.ldsaccount.okta.dto

import kotlinx.serialization.Serializable

@Serializable
data class OktaAuthNFactorProfile(
    val credentialId: String? = null,

    val phoneNumber: String? = null,
    val email: String? = null,

    val name: String? = null,

    val platform: String? = null,
    val version: String? = null,
)
