/*
 * Keeps a playlist both in its given order and as one shuffled copy, and publishes the shuffle
 * flag as a state flow; toggleShuffle switches between the two and sends the chosen order to the
 * player.
 */
package org.valnoria.gospelforkids.ux.music.songdetail

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import org.valnoria.gospelforkids.util.indexOfOrNull
import org.valnoria.gospelforkids.ux.media.player.PlayerManager
import org.valnoria.gospelforkids.ux.media.player.PlaylistItem

class SongsManager {

    private val _isShuffled = MutableStateFlow(false)
    val isShuffledFlow: StateFlow<Boolean> = _isShuffled

    var playlist = listOf<PlaylistItem>()
        private set

    private var shuffledPlaylist = listOf<PlaylistItem>()
    private var playlistSrc = listOf<PlaylistItem>()

    fun setPlaylist(
        newPlaylist: ArrayList<PlaylistItem>,
        isShuffled: Boolean,
    ) {
        _isShuffled.value = isShuffled
        // The shuffled copy is made only here, so switching shuffle off and on again reuses the
        // same shuffled order.
        shuffledPlaylist = newPlaylist.shuffled()
        playlistSrc = newPlaylist
        playlist = if (isShuffled) shuffledPlaylist else playlistSrc
    }

    fun toggleShuffle(playerManager: PlayerManager, playWhenReady: Boolean) {
        _isShuffled.update { !it }
        playlist = if (isShuffledFlow.value) shuffledPlaylist else playlistSrc
        // Playback starts at the first item marked playAtStart in the chosen order, or at index 0
        // if no item is marked.
        playerManager.setPlaylist(
            playlist.map { it.mediaItem },
            playlist.indexOfOrNull { it.playAtStart } ?: 0,
            playWhenReady
        )
    }
}
