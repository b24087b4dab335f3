/*
 * Reads the player's state from the flows in PlayerControlsUiState and draws it, and sends every
 * user action back through that state's callbacks. The only local state is the last slider value
 * seen during a drag. Each flow is collected with lifecycle awareness, so values stop updating
 * while the lifecycle is below started.
 */
package org.valnoria.gospelforkids.ux.music.songdetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Shuffle
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.gospelforkids.R

/**
 * The song's position slider with the times played and left, and the shuffle, previous,
 * play/pause and next buttons. A drag reports each position to onStartSeek and the last one to
 * onFinishSeek.
 */
@Composable
fun PlayerControls(
    uiState: PlayerControlsUiState,
    modifier: Modifier = Modifier,
) {
    val progress by uiState.progressFlow.collectAsStateWithLifecycle()
    val songDuration by uiState.songDurationFlow.collectAsStateWithLifecycle()
    val isPlaying by uiState.isPlayingFlow.collectAsStateWithLifecycle()
    val isSongLoading by uiState.isSongLoadingFlow.collectAsStateWithLifecycle()
    val runtimeInfo by uiState.runtimeInfoFlow.collectAsStateWithLifecycle()
    val isShuffle by uiState.isShuffleFlow.collectAsStateWithLifecycle()
    val hasPrevious by uiState.hasPreviousFlow.collectAsStateWithLifecycle()
    val hasNext by uiState.hasNextFlow.collectAsStateWithLifecycle()
    // Holds the latest slider value during a drag, because onValueChangeFinished is given no value
    // of its own. It survives recomposition but starts at 0 each time this composable enters
    // composition.
    var seekPosition by remember { mutableFloatStateOf(0f) }

    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The thumb follows progressFlow, not seekPosition, so during a drag it moves only as far
        // as onStartSeek makes progress change. A negative duration such as -1 is clamped to zero,
        // which gives the range 0f..0f.
        Slider(
            value = progress.toFloat(),
            onValueChange = {
                seekPosition = it
                uiState.onStartSeek(it)
            },
            onValueChangeFinished = { uiState.onFinishSeek(seekPosition) },
            valueRange = 0f..songDuration.coerceAtLeast(0L).toFloat(),
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // Seconds are padded to two digits and minutes are not, so 1 minute 5 seconds shows as
            // 1:05. The remaining time of 2 minutes 7 seconds shows as -2:07.
            Text("%d:%02d".format(runtimeInfo.currentMinutes, runtimeInfo.currentSeconds))
            Text("-%d:%02d".format(runtimeInfo.remainingMinutes, runtimeInfo.remainingSeconds))
        }
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Shuffle is never disabled. Its on or off state shows only in the tint: the theme's
            // primary colour when on and the surrounding content colour when off.
            IconButton(onClick = uiState.onShuffleClick) {
                Icon(
                    imageVector = Icons.Default.Shuffle,
                    contentDescription = stringResource(R.string.action_shuffle),
                    tint = if (isShuffle) MaterialTheme.colorScheme.primary else LocalContentColor.current,
                )
            }
            // Previous and next are disabled whenever their flows are false, and a disabled
            // IconButton ignores clicks.
            IconButton(onClick = uiState.onPreviousClick, enabled = hasPrevious) {
                Icon(Icons.Default.SkipPrevious, stringResource(R.string.previous))
            }
            // While the song's file is still being fetched there is nothing to play yet.
            if (isSongLoading) {
                // The spinner takes the play/pause button's place, so no play or pause click can
                // be sent while isSongLoading is true.
                CircularProgressIndicator()
            } else {
                IconButton(onClick = uiState.onPlayPauseClick) {
                    // The icon shows the action a click will take: pause while playing, play
                    // otherwise. The same onPlayPauseClick handles both.
                    if (isPlaying) {
                        Icon(Icons.Default.Pause, stringResource(R.string.content_description_pause))
                    } else {
                        Icon(Icons.Default.PlayArrow, stringResource(R.string.content_description_play))
                    }
                }
            }
            IconButton(onClick = uiState.onNextClick, enabled = hasNext) {
                Icon(Icons.Default.SkipNext, stringResource(R.string.next))
            }
        }
    }
}
