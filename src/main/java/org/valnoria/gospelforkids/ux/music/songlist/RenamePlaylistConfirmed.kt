/*
 * Renames the current user playlist, then shows a success snackbar.
 */
package org.valnoria.gospelforkids.ux.music.songlist

import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.ui.compose.SnackbarUiState

private suspend fun SongListViewModel.renamePlaylistConfirmed(title: String) {
    // With no playlist id, nothing is renamed and no snackbar appears.
    val id = playlistId ?: return
    userPlaylistRepository.renamePlaylist(id, title)
    val message = application.getString(R.string.playlist_rename_successful_message)
    // The snackbar is set only after renamePlaylist returns. Its dismiss callback resets the state
    // to null.
    snackbarHostUiStateFlow.value = SnackbarUiState(message) { snackbarHostUiStateFlow.value = null }
}
