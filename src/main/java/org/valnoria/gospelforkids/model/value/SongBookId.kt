/*
 * Song book identifier; constructing it from "" or only whitespace throws
 * IllegalArgumentException.
 */
package org.valnoria.gospelforkids.model.value

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class SongBookId(val value: String) {
    init {
        require(value.isNotBlank())
    }
}
