/*
 * Inline wrapper for a playlist entry id, serialized as the bare string.
 */
package org.valnoria.gospelforkids.model.value

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class UserPlaylistEntryId(val value: String)
