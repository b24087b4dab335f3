/*
 * Typed play-along song identifier; require throws IllegalArgumentException for blank strings such
 * as "  ".
 */
package org.valnoria.gospelforkids.model.value

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class PlayAlongSongId(val value: String) {
    init {
        require(value.isNotBlank())
    }
}
