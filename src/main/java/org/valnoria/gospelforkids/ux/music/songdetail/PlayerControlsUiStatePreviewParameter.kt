/*
 * Supplies player-controls previews with a base state, then copies that change only a few flows:
 * playing, loading, shuffle off, and both skip flags on.
 */
package org.valnoria.gospelforkids.ux.music.songdetail

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.gospelforkids.model.data.singalong.RuntimeInfo
import org.valnoria.gospelforkids.model.db.content.music.SongEntity

internal class PlayerControlsUiStatePreviewParameter : PreviewParameterProvider<PlayerControlsUiState> {
    /**
     * The getter builds a new sequence on each read, but copy shares every flow it does not
     * replace.
     */
    override val values: Sequence<PlayerControlsUiState>
        get() {
            return sequenceOf(
                uiState,
                uiState.copy(isPlayingFlow = MutableStateFlow(true)),
                uiState.copy(isSongLoadingFlow = MutableStateFlow(true)),
                uiState.copy(isShuffleFlow = MutableStateFlow(false)),
                uiState.copy(hasPreviousFlow = MutableStateFlow(true), hasNextFlow = MutableStateFlow(true)),
            )
        }

    /**
     * This must stay above uiState, because property initializers run in order and uiState reads
     * song.
     */
    private val song = SongEntity()

    /**
     * Progress of 140000 ms within a duration of 200000 ms puts the position at 70%.
     */
    private val uiState = PlayerControlsUiState(
        songFlow = MutableStateFlow(song),
        progressFlow = MutableStateFlow(140000L),
        songDurationFlow = MutableStateFlow(200000L),
        isPlayingFlow = MutableStateFlow(false),
        isSongLoadingFlow = MutableStateFlow(false),
        runtimeInfoFlow = MutableStateFlow(RuntimeInfo(140000L, 60000L)),
        isShuffleFlow = MutableStateFlow(true),
        onPlayPauseClick = {},
        onStartSeek = {},
        onFinishSeek = { },
        onNextClick = {},
        onPreviousClick = {},
        onShuffleClick = {},
        hasPreviousFlow = MutableStateFlow(false),
        hasNextFlow = MutableStateFlow(false),
    )
}
