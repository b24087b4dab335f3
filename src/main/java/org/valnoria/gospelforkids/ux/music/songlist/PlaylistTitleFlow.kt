/*
 * Turns a playlist flow into a title flow. Collecting it collects the source playlist flow and
 * routes each value through PlaylistTitleCollector.
 */
package org.valnoria.gospelforkids.ux.music.songlist

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.valnoria.gospelforkids.model.db.Playlist
import org.valnoria.gospelforkids.model.value.Title

private class PlaylistTitleFlow(
  private val playlistFlow: Flow<Playlist?>,
  private val model: SongListViewModel,
) : Flow<Title> {
  override suspend fun collect(collector: FlowCollector<Title>) {
    playlistFlow.collect(PlaylistTitleCollector(collector, model))
  }
}
