/*
 * Calls onAddToPlaylist inside viewModelScope, so the call is cancelled once the view model is
 * cleared.
 */
package org.valnoria.gospelforkids.ux.music.songlist

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

private fun SongListViewModel.addToPlaylistFromUi() {
    viewModelScope.launch {
        onAddToPlaylist()
    }
}
