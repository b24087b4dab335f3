/*
 * Serializable record of one play-along song: its asset IDs, sort value, language, title and bpm.
 */
package org.valnoria.gospelforkids.model.webservice.music

import kotlinx.serialization.Serializable

@Serializable
data class PlayAlongSongDto(
    val coverAssetId: String,
    val id: String,
    val sort: Int,
    val lang: String,
    val title: String,
    val songAssetId: String,
    val bpm: Int,
)
