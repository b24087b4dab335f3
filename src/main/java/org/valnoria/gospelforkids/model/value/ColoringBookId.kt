/*
 * Wraps a string identifier; blank input fails the require check with IllegalArgumentException.
 */
package org.valnoria.gospelforkids.model.value

import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class ColoringBookId(val value: String) {
    init {
        require(value.isNotBlank())
    }
}
