/*
 * Wraps a string identifier that must contain at least one non-whitespace character.
 */
package org.valnoria.gospelforkids.model.value

import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class ColoringPageId(val value: String) {
    init {
        require(value.isNotBlank())
    }
}
