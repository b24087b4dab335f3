/*
 * Wraps a page identifier string and rejects empty or whitespace-only values with
 * IllegalArgumentException.
 */
package org.valnoria.gospelforkids.model.value

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class PageId(val value: String) {
    init {
        require(value.isNotBlank())
    }
}
