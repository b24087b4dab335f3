/*
 * Describes an error body decoded with kotlinx.serialization; every field has a default, so absent
 * keys become null or an empty cause list.
 */
package org.valnoria.ldsaccount.okta.dto

import kotlinx.serialization.Serializable
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNErrorType
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNErrorTypeSerializer

@Serializable
data class OktaVerifyErrorDto(
    @Serializable(with = OktaAuthNErrorTypeSerializer::class)
    val errorCode: OktaAuthNErrorType? = null,
    val errorSummary: String? = null,
    val errorId: String? = null,
    val errorCauses: List<OktaVerifyErrorCauseDto> = listOf()
)
