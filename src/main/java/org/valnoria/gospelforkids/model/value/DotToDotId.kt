package org.valnoria.gospelforkids.model.value

import kotlinx.serialization.Serializable

/**
 * Wraps a string identifier; require throws IllegalArgumentException for blank input.
 */
@JvmInline
@Serializable
value class DotToDotId(val value: String) {
    init {
        require(value.isNotBlank())
    }
}
