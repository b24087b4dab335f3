/*
 * Converts between an error code string and OktaAuthNErrorType by matching each constant's
 * errorCode, not its name. A code with no match decodes to UNSUPPORTED and logs a warning instead
 * of throwing.
 */
package org.valnoria.ldsaccount.okta.dto.type

import co.touchlab.kermit.Logger
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

object OktaAuthNErrorTypeSerializer : KSerializer<OktaAuthNErrorType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("OktaAuthNErrorTypeSerializer", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): OktaAuthNErrorType {
        val decoded = decoder.decodeString()
        // The search runs in declaration order, so if two constants share an errorCode, the
        // earlier one wins.
        return (OktaAuthNErrorType.values().firstOrNull { it.errorCode == decoded }
            ?: OktaAuthNErrorType.UNSUPPORTED)
            .also {
                if (it == OktaAuthNErrorType.UNSUPPORTED) {
                    Logger.w { "Unsupported Error Code [$decoded]" }
                }
            }
    }

    /**
     * UNSUPPORTED encodes as its own errorCode, so an unmatched input string is not kept through a
     * round trip.
     */
    override fun serialize(encoder: Encoder, value: OktaAuthNErrorType) =
        encoder.encodeString(value = value.errorCode)
}
