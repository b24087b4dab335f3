/*
 * Serializable playlist entry pairing an id and title with a list of song URI strings.
 */
package org.valnoria.gospelforkids.model.data.singalong

import kotlinx.serialization.Serializable

@Serializable
data class PlayListContentItem(
    val id: String,
    val title: String,
    val songsUris: List<String>
)
