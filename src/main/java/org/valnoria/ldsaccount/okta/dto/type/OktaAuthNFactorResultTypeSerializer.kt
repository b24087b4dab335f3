/*
 * Maps a factor result string to OktaAuthNFactorResultType by an exact match on the constant name,
 * and encodes it back by name, so constant names must equal the wire values.
 */
package org.valnoria.ldsaccount.okta.dto.type

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

object OktaAuthNFactorResultTypeSerializer : KSerializer<OktaAuthNFactorResultType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("OktaAuthNFactorResultTypeSerializer", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): OktaAuthNFactorResultType {
        val decoded = decoder.decodeString()
        // Unmatched input falls back to UNKNOWN without logging, so an unrecognized string does
        // not throw here.
        return OktaAuthNFactorResultType.values().firstOrNull { it.name == decoded }
            ?: OktaAuthNFactorResultType.UNKNOWN
    }

    override fun serialize(encoder: Encoder, value: OktaAuthNFactorResultType) =
        encoder.encodeString(value = value.name)
}
