/*
 * Chooses the song source by list type. Curated and user playlists need a playlist id, while
 * children's songs and the selection view use the whole library.
 */
package org.valnoria.gospelforkids.ux.music.songlist

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import org.valnoria.gospelforkids.domain.enums.SongListType
import org.valnoria.gospelforkids.model.value.Iso3Locale

private suspend fun SongListViewModel.songListFlow(
    locale: Iso3Locale,
    songListType: SongListType,
): Flow<List<SongPlus>?> {
    return when (songListType) {
        SongListType.CURATED_PLAYLIST -> {
            // A missing id gives an empty flow that completes without emitting, unlike
            // playlistFlow's single null.
            val id = playlistId ?: return emptyFlow()
            // getSongs is a one-shot suspend call wrapped in flowOf, so this branch emits exactly
            // once.
            flowOf(contentRepository.getSongs(locale, id))
        }
        // Selecting songs for a user playlist shows the whole song library
        SongListType.USER_PLAYLIST_SELECTION -> contentRepository.getSongsFlow(locale)
        SongListType.CHILDRENS_SONGS -> contentRepository.getSongsFlow(locale)
        SongListType.USER_PLAYLIST -> {
            val id = playlistId ?: return emptyFlow()
            userPlaylistRepository.getSongsFlow(id)
        }
    }
}
