/*
 * Describes a CuratedPlaylist row. Its primary key is the pair id and iso3Locale, so one id can
 * appear once per locale.
 */
package org.valnoria.gospelforkids.model.db.content.music

import androidx.room.Entity

import org.valnoria.gospelforkids.model.db.Playlist
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.PlaylistId
import org.valnoria.gospelforkids.model.value.Title

@Entity(tableName = "CuratedPlaylist", primaryKeys = ["id", "iso3Locale"])
data class CuratedPlaylistEntity(
    val id: PlaylistId,
    val iso3Locale: Iso3Locale,
    override val title: Title,
    val sort: Int,
    val songUris: List<String>
) : Playlist
