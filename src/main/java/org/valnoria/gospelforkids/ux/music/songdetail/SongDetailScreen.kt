/*
 * Shows a full-screen player for one song: SongDetailScreen gets its view model from Hilt, hands
 * its UI state to SongDetailContent and passes the view model's lifecycle handler to
 * HandleLifecycle. SongDetailContent collects the state flows and draws either a video player or a
 * song image. A top bar and player controls sit on top of it. One saveable visibility flag drives
 * both overlays: a tap anywhere toggles it, and it is cleared three seconds after playback starts.
 */
package org.valnoria.gospelforkids.ux.music.songdetail

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.gospelforkids.model.data.singalong.RuntimeInfo
import org.valnoria.gospelforkids.model.db.songs.song.Content
import org.valnoria.gospelforkids.ui.compose.PreviewPhonePortrait
import org.valnoria.gospelforkids.ui.compose.theme.AppTheme
import org.valnoria.gospelforkids.ui.compose.widget.AppTopAppBar
import org.valnoria.gospelforkids.ui.compose.widget.ArrowBackIcon
import org.valnoria.gospelforkids.ui.compose.widget.KeepScreenOn
import org.valnoria.gospelforkids.ui.compose.widget.VideoPlayer
import org.valnoria.gospelforkids.ui.ext.clickableNoRipple
import org.valnoria.mobile.ui.compose.HandleLifecycle

@Composable
fun SongDetailScreen(
    navController: NavController,
    model: SongDetailViewModel = hiltViewModel(),
) {
    SongDetailContent(
        uiState = model.uiState,
        onBack = remember(navController) { { navController.popBackStack() } },
    )

    HandleLifecycle(model::handleLifecycle)
}

@Composable
fun SongDetailContent(
    uiState: SongDetailUiState,
    onBack: () -> Unit,
) = AppTheme(
    darkTheme = true, // Always use the dark theme
) {
    // Each flow is collected in a lifecycle-aware way, so collection pauses while the screen is
    // not at least started.
    val song by uiState.playerControlsUiState.songFlow.collectAsStateWithLifecycle()
    val content by uiState.contentFlow.collectAsStateWithLifecycle()
    val isVideo by uiState.isVideoFlow.collectAsStateWithLifecycle()
    val player by uiState.playerFlow.collectAsStateWithLifecycle()
    val imageRenditions by uiState.imageRenditionsFlow.collectAsStateWithLifecycle()
    val isPlaying by uiState.playerControlsUiState.isPlayingFlow.collectAsStateWithLifecycle()
    val progress by uiState.playerControlsUiState.progressFlow.collectAsStateWithLifecycle()

    // The flag starts true so the overlays show on first display, and rememberSaveable keeps its
    // value across configuration changes.
    val playerVisibility = rememberSaveable { mutableStateOf(true) }

    // Hide the player controls after a few seconds of playback
    LaunchedEffect(isPlaying) {
        if (!isPlaying) {
            cancel()
        } else {
            delay(3.seconds)
            playerVisibility.value = false
        }
    }

    // KeepScreenOn is in the composition only while playing, so pausing drops it.
    if (isPlaying) KeepScreenOn()

    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickableNoRipple(remember(playerVisibility) { { playerVisibility.value = !playerVisibility.value } }),
    ) {
        // A video needs a non-null player, and the image path needs a non-null song. If either is
        // missing, nothing is drawn beneath the overlays.
        if (isVideo) {
            player?.let { VideoPlayer(it) }
        } else {
            song?.let {
                SongImage(
                    content = content,
                    song = it,
                    progressMillis = progress,
                    imageRenditionsWrapper = imageRenditions,
                    modifier = Modifier.align(Alignment.Center),
                )
            }
        }

        // These come after the media inside the Box, so they are layered above it.
        PlayerTopAppBar(playerVisibility.value, onBack)
        Controls(
            uiState = uiState.playerControlsUiState,
            visible = playerVisibility.value,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(16.dp),
        )
    }
}

@Composable
fun Controls(
    uiState: PlayerControlsUiState,
    visible: Boolean,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // After the fade-out ends, the controls leave the composition rather than staying
        // invisible.
        AnimatedVisibility(visible = visible, enter = fadeIn(), exit = fadeOut()) {
            PlayerControls(uiState)
        }
    }
}

@Composable
fun PlayerTopAppBar(
    visible: Boolean,
    onBack: () -> Unit,
) {
    AnimatedVisibility(visible, enter = fadeIn(), exit = fadeOut()) {
        AppTopAppBar(
            title = { },
            modifier = Modifier.alpha(.5f),
            navigationButton = { IconButton(onBack) { ArrowBackIcon() } },
        )
    }
}

/**
 * The preview passes fixed flows with isVideoFlow false and playerFlow null, so the image branch
 * is taken and only static values reach the controls.
 */
@PreviewPhonePortrait
@Composable
private fun SongDetailPagePreview(content: Content) {
    AppTheme {
        SongDetailContent(
            uiState = SongDetailUiState(
                imageRenditionsFlow = MutableStateFlow(null),
                contentFlow = MutableStateFlow(content),
                playerControlsUiState = PlayerControlsUiState(
                    MutableStateFlow(null),
                    MutableStateFlow(40_000L),
                    MutableStateFlow(0L),
                    MutableStateFlow(false),
                    MutableStateFlow(false),
                    MutableStateFlow(RuntimeInfo(100_000L, 500_000L)),
                    MutableStateFlow(true),
                    {},
                    {},
                    {},
                    {},
                    {},
                    {},
                    MutableStateFlow(false),
                    MutableStateFlow(false),
                ),
                isVideoFlow = MutableStateFlow(false),
                playerFlow = MutableStateFlow(null),
            ),
            onBack = remember { {} },
        )
    }
}
