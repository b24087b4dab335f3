/*
 * Wraps a string identifier; construction rejects empty or whitespace-only values with
 * IllegalArgumentException.
 */
package org.valnoria.gospelforkids.model.value

import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class AofId(val value: String) {
    init {
        require(value.isNotBlank())
    }
}
