/*
 * Maps a provider string to OktaAuthNFactorProviderType by an exact, case-sensitive match on the
 * constant name, and writes the name back out.
 */
package org.valnoria.ldsaccount.okta.dto.type

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

object OktaAuthNFactorProviderTypeSerializer : KSerializer<OktaAuthNFactorProviderType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("OktaAuthNFactorProviderTypeSerializer", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): OktaAuthNFactorProviderType {
        val decoded = decoder.decodeString()
        // Any unmatched string silently becomes UNKNOWN, including one that differs only in case.
        // Unlike the error and factor type serializers, this one logs nothing.
        return OktaAuthNFactorProviderType.entries.find { it.name == decoded }
            ?: OktaAuthNFactorProviderType.UNKNOWN
    }

    override fun serialize(encoder: Encoder, value: OktaAuthNFactorProviderType) =
        encoder.encodeString(value = value.name)
}
