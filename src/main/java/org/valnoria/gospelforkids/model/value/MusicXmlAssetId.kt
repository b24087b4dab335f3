/*
 * Serializes as a bare string id; decoding or constructing blank text throws
 * IllegalArgumentException.
 */
package org.valnoria.gospelforkids.model.value

import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class MusicXmlAssetId(val value: String) {
    init {
        require(value.isNotBlank())
    }
}
