/*
 * Converts a factor type string to OktaAuthNFactorType by comparing each constant's
 * serializedName, not its Kotlin name, so the two can differ. Unmatched strings become UNKNOWN and
 * are logged with the raw value.
 */
package org.valnoria.ldsaccount.okta.dto.type

import co.touchlab.kermit.Logger
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

object OktaAuthNFactorTypeSerializer : KSerializer<OktaAuthNFactorType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("OktaAuthNFactorTypeSerializer", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): OktaAuthNFactorType {
        val decoded = decoder.decodeString()
        // If serializedName values repeat, the first match in declaration order wins.
        return (OktaAuthNFactorType.values().firstOrNull { it.serializedName == decoded }
            ?: OktaAuthNFactorType.UNKNOWN)
            .also {
                if (it == OktaAuthNFactorType.UNKNOWN) {
                    Logger.w { "Unknown FactorType [$decoded]" }
                }
            }
    }

    /**
     * Encoding UNKNOWN writes UNKNOWN's own serializedName, not the string that was originally
     * decoded.
     */
    override fun serialize(encoder: Encoder, value: OktaAuthNFactorType) =
        encoder.encodeString(value = value.serializedName)
}
