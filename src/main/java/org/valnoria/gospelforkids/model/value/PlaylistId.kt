/*
 * Playlist identifier that kotlinx.serialization encodes as its bare string; blank values are
 * rejected on construction.
 */
package org.valnoria.gospelforkids.model.value

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class PlaylistId(val value: String) {
    init {
        require(value.isNotBlank())
    }
}
