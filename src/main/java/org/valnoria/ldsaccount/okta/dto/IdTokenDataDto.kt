/*
 * Holds ID token claims decoded by kotlinx.serialization, mapping JSON keys to property names.
 */
package org.valnoria.ldsaccount.okta.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All properties default to null, so absent claims decode as null instead of failing.
 */
@Serializable
internal data class IdTokenDataDto(
    @SerialName("preferred_username") val username: String? = null,
    @SerialName("churchAccountID") val churchAccountId: String? = null,
    @SerialName("churchCMISID") val churchCmisId: String? = null,
    @SerialName("churchCMISUUID") val churchCmisUuid: String? = null,
    val displayName: String? = null,
    @SerialName("personalEmail") val email: String? = null,
    val exp: Int? = null,
)
