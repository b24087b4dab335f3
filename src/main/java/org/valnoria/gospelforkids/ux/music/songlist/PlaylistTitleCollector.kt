/*
 * Maps each emitted playlist to its title and passes it downstream.
 */
package org.valnoria.gospelforkids.ux.music.songlist

import kotlinx.coroutines.flow.FlowCollector
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.model.db.Playlist
import org.valnoria.gospelforkids.model.value.Title

internal class PlaylistTitleCollector(
  private val collector: FlowCollector<Title>,
  private val model: SongListViewModel,
) : FlowCollector<Playlist?> {
  override suspend fun emit(value: Playlist?) {
    // When no title is available, for example because the playlist is null, this falls back to the
    // localized children's songs label.
    val playlistTitle = value?.title ?: Title(model.application.getString(R.string.childrens_songs))
    collector.emit(playlistTitle)
  }
}
