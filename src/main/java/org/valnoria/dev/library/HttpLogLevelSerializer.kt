/*
 * Converts HttpLogLevel to and from its constant name as a string.
 */
package org.valnoria.dev.library

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object HttpLogLevelSerializer : KSerializer<HttpLogLevel> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("HttpLogLevelSerializer", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): HttpLogLevel {
        // valueOf throws on any name that matches no constant, and the catch also covers a failed
        // decodeString, so an unrecognised level decodes as NONE instead of failing the whole
        // DevInfoDto.
        return try {
            HttpLogLevel.valueOf(decoder.decodeString())
        } catch (e: Exception) {
            HttpLogLevel.NONE
        }
    }

    override fun serialize(encoder: Encoder, value: HttpLogLevel) {
        encoder.encodeString(value.name)
    }
}
