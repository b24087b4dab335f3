/*
 * Wraps a string as an ETag; blank or whitespace-only text throws IllegalArgumentException.
 */
package org.valnoria.gospelforkids.model.value

@JvmInline
value class ETag(val value: String) {
    init {
        require(value.isNotBlank())
    }
}
