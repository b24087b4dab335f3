package org.valnoria.gospelforkids.ux.music.songdetail

import kotlinx.coroutines.flow.StateFlow

/**
 * The flows are typed StateFlow<*>, so readers must cast values before use.
 */
data class SongDetailUiState(
    val imageRenditionsFlow: StateFlow<*>,
    val contentFlow: StateFlow<*>,
    val playerControlsUiState: PlayerControlsUiState,
    val isVideoFlow: StateFlow<*>,
    val playerFlow: StateFlow<*>,
)
