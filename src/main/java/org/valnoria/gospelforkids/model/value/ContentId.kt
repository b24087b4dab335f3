/*
 * Wraps a string identifier; the init block rejects empty and whitespace-only values.
 */
package org.valnoria.gospelforkids.model.value

import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class ContentId(val value: String) {
    init {
        require(value.isNotBlank())
    }
}
