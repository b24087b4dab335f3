/*
 * Serializable record giving a language, id, title and version number for a list of
 * PlayListContentItem entries.
 */
package org.valnoria.gospelforkids.model.data.singalong

import kotlinx.serialization.Serializable

@Serializable
data class PlayListContent(
    val language: String,
    val id: String,
    val title: String,
    val playlists: List<PlayListContentItem>,
    val version: Int
)
