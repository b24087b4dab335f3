/*
 * Models one authentication factor for kotlinx.serialization: a required id and factor type, plus
 * an optional provider and profile.
 */
package org.valnoria.ldsaccount.okta.dto

import kotlinx.serialization.Serializable
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNFactorProviderType
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNFactorProviderTypeSerializer
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNFactorType
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNFactorTypeSerializer

/**
 * factorType and provider decode through their own serializers; provider and profile default to
 * null, so input lacking those keys still decodes.
 */
@Serializable
data class OktaAuthNFactor(
    val id: String,
    @Serializable(with = OktaAuthNFactorTypeSerializer::class)
    val factorType: OktaAuthNFactorType,
    @Serializable(with = OktaAuthNFactorProviderTypeSerializer::class)
    val provider: OktaAuthNFactorProviderType? = null,
    val profile: OktaAuthNFactorProfile? = null,
)
