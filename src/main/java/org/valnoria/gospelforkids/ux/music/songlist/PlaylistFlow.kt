/*
 * Picks the flow of the playlist shown on the song list: curated playlists come from the content
 * repository, and both user playlist types come from the user playlist repository.
 */
package org.valnoria.gospelforkids.ux.music.songlist

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.valnoria.gospelforkids.domain.enums.SongListType
import org.valnoria.gospelforkids.model.db.Playlist
import org.valnoria.gospelforkids.model.value.Iso3Locale

private suspend fun SongListViewModel.playlistFlow(
    locale: Iso3Locale,
    songListType: SongListType,
): Flow<Playlist?> {
    // Without an id, the flow still emits a single null, so title collectors fall back to their
    // default label.
    val id = playlistId ?: return flowOf(null)
    return when (songListType) {
        SongListType.CURATED_PLAYLIST -> contentRepository.getPlaylistFlow(locale, id)
        SongListType.USER_PLAYLIST_SELECTION, SongListType.USER_PLAYLIST -> userPlaylistRepository.getUserPlaylistFlow(id)
        else -> flowOf(null)
    }
}
