/*
 * Serializes as a bare string; blank image text throws IllegalArgumentException on construction or
 * decode.
 */
package org.valnoria.gospelforkids.model.value

import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class ImageUrl(val value: String) {
    init {
        require(value.isNotBlank())
    }
}
