/*
 * Serializes as a bare string; blank locale text throws IllegalArgumentException on construction
 * or decode.
 */
package org.valnoria.gospelforkids.model.value

import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class Iso3Locale(val value: String) {
    init {
        require(value.isNotBlank())
    }
}
