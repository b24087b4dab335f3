/*
 * Wraps a song URI string and checks only that it is non-blank, not its URI syntax.
 */
package org.valnoria.gospelforkids.model.value

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class SongUri(val value: String) {
    init {
        require(value.isNotBlank())
    }
}
