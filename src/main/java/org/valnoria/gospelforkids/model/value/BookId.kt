/*
 * Wraps a string identifier; a blank value throws IllegalArgumentException when constructed.
 */
package org.valnoria.gospelforkids.model.value

import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class BookId(val value: String) {
    init {
        require(value.isNotBlank())
    }
}
