/*
 * Decodes a status string to OktaAuthNStatusType by an exact match on the constant name, falling
 * back silently to UNKNOWN, and encodes a status as its name.
 */
package org.valnoria.ldsaccount.okta.dto.type

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

object OktaAuthNStatusTypeSerializer : KSerializer<OktaAuthNStatusType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("OktaAuthNStatusTypeSerializer", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): OktaAuthNStatusType {
        val decoded = decoder.decodeString()
        // Matching is case-sensitive, so a lowercase status decodes as UNKNOWN.
        return OktaAuthNStatusType.values().firstOrNull { it.name == decoded }
            ?: OktaAuthNStatusType.UNKNOWN
    }

    /**
     * Encoding UNKNOWN yields the literal name UNKNOWN, not the original input.
     */
    override fun serialize(encoder: Encoder, value: OktaAuthNStatusType) =
        encoder.encodeString(value = value.name)
}
