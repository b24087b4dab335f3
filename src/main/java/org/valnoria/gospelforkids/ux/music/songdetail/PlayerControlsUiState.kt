package org.valnoria.gospelforkids.ux.music.songdetail

import kotlinx.coroutines.flow.StateFlow
import org.valnoria.gospelforkids.model.data.singalong.RuntimeInfo
import org.valnoria.gospelforkids.model.db.content.music.SongEntity

/**
 * No property has a default, so every flow and callback must be passed. Progress and duration are
 * in milliseconds.
 */
data class PlayerControlsUiState(
    val songFlow: StateFlow<SongEntity?>,
    val progressFlow: StateFlow<Long>,
    val songDurationFlow: StateFlow<Long>,
    val isPlayingFlow: StateFlow<Boolean>,
    val isSongLoadingFlow: StateFlow<Boolean>,
    val runtimeInfoFlow: StateFlow<RuntimeInfo>,
    val isShuffleFlow : StateFlow<Boolean>,
    val onPlayPauseClick: () -> Unit,
    val onStartSeek: (progress: Float) -> Unit,
    val onFinishSeek: (progress: Float) -> Unit,
    val onNextClick: () -> Unit,
    val onPreviousClick: () -> Unit,
    val onShuffleClick: () -> Unit,
    val hasPreviousFlow : StateFlow<Boolean>,
    val hasNextFlow : StateFlow<Boolean>,
)
