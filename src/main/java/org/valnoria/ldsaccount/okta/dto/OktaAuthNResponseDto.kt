/*
 * Models an authentication response for kotlinx.serialization, with status and factorResult
 * converted through their own serializer classes instead of the default enum handling.
 */
package org.valnoria.ldsaccount.okta.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNFactorResultType
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNFactorResultTypeSerializer
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNStatusType
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNStatusTypeSerializer

/**
 * Only status has no default, so decoding fails when it is missing, while absent optional keys
 * become null; the JSON key _embedded maps onto the embedded property.
 */
@Serializable
data class OktaAuthNResponseDto(
    @Serializable(with = OktaAuthNStatusTypeSerializer::class)
    val status: OktaAuthNStatusType,
    @Serializable(with = OktaAuthNFactorResultTypeSerializer::class)
    val factorResult: OktaAuthNFactorResultType? = null,
    val stateToken: String? = null,
    val sessionToken: String? = null,
    @SerialName("_embedded")
    val embedded: OktaAuthNEmbeddedDto? = null,
)
