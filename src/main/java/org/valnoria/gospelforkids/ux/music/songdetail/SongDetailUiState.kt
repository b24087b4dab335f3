package org.valnoria.gospelforkids.ux.music.songdetail

import androidx.media3.common.Player
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.gospelforkids.model.db.songs.song.Content

/**
 * The song screen's state: the image shown, the song's timed content, the player and its controls.
 */
data class SongDetailUiState(
    val imageRenditionsFlow: StateFlow<ImageRenditionsWrapper?>,
    val contentFlow: StateFlow<Content?>,
    val playerControlsUiState: PlayerControlsUiState,
    val isVideoFlow: StateFlow<Boolean>,
    val playerFlow: StateFlow<Player?>,
)
