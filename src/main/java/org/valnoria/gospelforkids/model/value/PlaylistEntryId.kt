/*
 * Keeps playlist entry IDs apart from other string IDs, and blank input fails construction.
 */
package org.valnoria.gospelforkids.model.value

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class PlaylistEntryId(val value: String) {
    init {
        require(value.isNotBlank())
    }
}
