/*
 * Hosts the play-along screen. PlayAlongScreen takes the ui state from a Hilt view model, renders
 * it through PlayAlongContent, and hands lifecycle events, dialog states and navigation to shared
 * handlers. PlayAlongContent collects each StateFlow of PlayAlongUiState and lays out a toolbar, a
 * pager of score systems shown only in PLAY_SONG mode, and a piano roll filling the remaining
 * space. User input leaves this code only through the callbacks held in the ui state; the
 * composable itself keeps just the pager state and a coroutine scope. Pages exist only once
 * systemsFlow emits after initSystems, and each change of system index or render items scrolls the
 * pager to the current system.
 */
package org.valnoria.gospelforkids.ux.playalong.detail

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.Piano
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import kotlinx.coroutines.launch
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.domain.enums.PlayAlongMode
import org.valnoria.gospelforkids.ui.compose.widget.LockScreenOrientation
import org.valnoria.gospelforkids.ui.compose.widget.ScreenOrientation
import org.valnoria.gospelforkids.ui.compose.widget.ToolButton
import org.valnoria.gospelforkids.ux.MainAppScaffold
import org.valnoria.gospelforkids.ux.playalong.piano.NoteHighlightMode
import org.valnoria.gospelforkids.ux.playalong.piano.PianoRoll
import org.valnoria.gospelforkids.ux.playalong.piano.PianoRollOptions
import org.valnoria.gospelforkids.ux.playalong.piano.SongProgressBar
import org.valnoria.seescore.SeeScoreChurchTypefaceLoader
import org.valnoria.mobile.ui.compose.navigation.HandleNavigation
import org.valnoria.mobile.ui.compose.HandleLifecycle
import org.valnoria.gospelforkids.ui.compose.dialog.congratulations.CongratulationsDialog
import org.valnoria.gospelforkids.ui.compose.dialog.congratulations.CongratulationsDialogUiState
import org.valnoria.gospelforkids.ui.compose.dialog.playthesongdialog.PlayTheSongDialog
import org.valnoria.gospelforkids.ui.compose.dialog.playthesongdialog.PlayTheSongDialogUiState
import org.valnoria.mobile.ui.compose.material3.dialog.HandleDialogUiState
import org.valnoria.mobile.ui.compose.material3.dialog.LibraryDialogs
import org.valnoria.seescore.SongSystem

@Composable
fun PlayAlongScreen(
    navController: NavController,
    model: PlayAlongViewModel = hiltViewModel(),
) {
    // The ui state object is read directly from the model; its flows are collected inside
    // PlayAlongContent, not here.
    val uiState = model.uiState
    // Back navigation pops this destination off the controller's back stack.
    PlayAlongContent(
        uiState = uiState,
        onNavBack = navController::popBackStack,
    )

    // Passes model.handleLifecycle to the lifecycle handler as its callback.
    HandleLifecycle(model::handleLifecycle)

    // Screen-specific dialogs first; any other state goes to the shared library dialogs
    HandleDialogUiState(uiState.dialogUiStateFlow) { dialogUiState ->
        when (dialogUiState) {
            is CongratulationsDialogUiState -> CongratulationsDialog(dialogUiState)
            is PlayTheSongDialogUiState -> PlayTheSongDialog(dialogUiState)
            else -> LibraryDialogs(dialogUiState)
        }
    }

    HandleNavigation(model, navController)
}

@Composable
fun PlayAlongContent(
    uiState: PlayAlongUiState,
    onNavBack: () -> Unit = {},
) {
    // Requests landscape orientation for this content. The piano scale below is derived from
    // screenWidthDp, so it depends on this orientation.
    LockScreenOrientation(ScreenOrientation.LANDSCAPE)

    val configuration = LocalConfiguration.current
    val context = LocalContext.current
    val density = LocalDensity.current
    // This one loader instance goes both to initSystems and to every SongSystem page in the same
    // composition.
    val seeScoreChurchTypefaceLoader = SeeScoreChurchTypefaceLoader(context)

    // Each flow is collected with lifecycle awareness, so values stop updating while the lifecycle
    // is below STARTED. The State holders are kept rather than their values, so lambdas that read
    // .value later see the latest emission.
    val midiNotes = uiState.midiDataFlow.collectAsStateWithLifecycle()
    val enabledNotes = uiState.enabledNotesFlow.collectAsStateWithLifecycle()
    val highlightedPianoKeyData = uiState.highlightedPianoKeyDataFlow.collectAsStateWithLifecycle()
    val showNoteNames = uiState.showNoteNamesFlow.collectAsStateWithLifecycle()
    val renderItems = uiState.renderItemsFlow.collectAsStateWithLifecycle()
    val isPlaying = uiState.isPlayingFlow.collectAsStateWithLifecycle()
    val songProgress = uiState.songProgressFlow.collectAsStateWithLifecycle()
    val systems = uiState.systemsFlow.collectAsStateWithLifecycle()
    val systemIndex = uiState.systemIndexFlow.collectAsStateWithLifecycle()
    val playAlongMode = uiState.playAlongModeFlow.collectAsStateWithLifecycle()
    val noteHighlightMode = uiState.noteHighlightModeFlow.collectAsStateWithLifecycle()
    val title = uiState.titleFlow.collectAsStateWithLifecycle()

    // Piano width scale relative to a 732.5dp wide reference screen
    val scale: Float = (configuration.screenWidthDp / 732.5).toFloat()

    // The page count lambda reads systems.value, so the pager starts at page 0 with zero pages and
    // grows when systemsFlow emits.
    val songSheetPagerState = rememberPagerState(0) {
        systems.value.size
    }
    val coroutineScope = rememberCoroutineScope()
    // The keys include the State holder systemIndex, not its value, so the lambda is not rebuilt
    // on every index change. It reads systemIndex.value when it runs and therefore always targets
    // the latest index.
    val scrollToCurrentSystem: () -> Unit = remember(
        coroutineScope,
        systemIndex,
        songSheetPagerState,
    ) {
        {
            coroutineScope.launch {
                // The range check skips scrolling for an index the pager cannot show. For example,
                // index 3 with 2 pages does nothing, and index 0 with 0 pages also does nothing
                // because 0 until 0 is empty.
                if (systemIndex.value in 0 until songSheetPagerState.pageCount) {
                    songSheetPagerState.animateScrollToPage(systemIndex.value)
                }
            }
        }
    }

    // The scaffold title comes from titleFlow, and its navigation action calls onNavBack.
    MainAppScaffold(
        title = title.value,
        breadcrumbUiState = uiState.breadcrumbUiState,
        onNavigationClick = onNavBack,
    ) { paddingValues ->
        Column(
            modifier = Modifier.padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row(
                    modifier = Modifier.padding(start = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // These controls appear only in PLAY_SONG mode. Play/pause and skip animate
                    // out while the highlight mode is STUDENT, but replay and the spacer stay
                    // visible.
                    if (playAlongMode.value == PlayAlongMode.PLAY_SONG) {
                        AnimatedVisibility(
                            visible = noteHighlightMode.value != NoteHighlightMode.STUDENT,
                        ) {
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top,
                            ) {
                                // The model's play/pause callback runs first, then the pager
                                // scrolls to the current system so the score lines up with
                                // playback.
                                val onPlayPause = remember(uiState, scrollToCurrentSystem) {
                                    {
                                        uiState.onPlayPauseSong()
                                        scrollToCurrentSystem()
                                    }
                                }
                                IconButton(
                                    onClick = onPlayPause,
                                ) {
                                    Icon(
                                        imageVector = if (isPlaying.value) {
                                            Icons.Filled.Pause
                                        } else {
                                            Icons.Filled.PlayArrow
                                        },
                                        contentDescription = null,
                                    )
                                }

                                IconButton(
                                    onClick = uiState.onToolSkipClicked,
                                ) {
                                    // Color.Unspecified keeps the drawable's own colours instead
                                    // of tinting it.
                                    Icon(
                                        painter = painterResource(R.drawable.ic_tool_skip),
                                        contentDescription = null,
                                        tint = Color.Unspecified,
                                    )
                                }
                            }
                        }

                        // Replay only calls onShowDialog and re-scrolls the pager; the dialog
                        // shown is decided by that callback.
                        val onReplay = remember(uiState, scrollToCurrentSystem) {
                            {
                                uiState.onShowDialog()
                                scrollToCurrentSystem()
                            }
                        }

                        IconButton(
                            onClick = onReplay,
                        ) {
                            Icon(
                                painter = painterResource(R.drawable.ic_replay),
                                contentDescription = null,
                                tint = Color.Unspecified,
                            )
                        }

                        // A transparent 36dp divider acts only as a spacer before the note-name
                        // toggle.
                        VerticalDivider(
                            modifier = Modifier.height(36.dp),
                            color = Color.Transparent,
                        )
                    }

                    // The note-name toggle is available in every mode. Its icon shows
                    // VisibilityOff while names are shown.
                    val onShowNoteNames = remember(uiState) {
                        {
                            uiState.toggleShowNoteNames()
                        }
                    }
                    IconButton(
                        onClick = onShowNoteNames,
                    ) {
                        Icon(
                            imageVector = if (showNoteNames.value) {
                                Icons.Filled.VisibilityOff
                            } else {
                                Icons.Filled.Visibility
                            },
                            contentDescription = null,
                        )
                    }
                }

                // In PLAY_SONG mode the progress bar takes all leftover width through weight(1f).
                // In other modes SpaceBetween pushes the instrument button to the right edge.
                if (playAlongMode.value == PlayAlongMode.PLAY_SONG) {
                    SongProgressBar(
                        progress = songProgress.value,
                        modifier = Modifier
                            .padding(horizontal = 32.dp)
                            .weight(1f),
                    )
                }

                // Opens instrument selection in every mode.
                ToolButton(
                    imageVector = Icons.Filled.Piano,
                    contentDescription = stringResource(R.string.piano_select_instrument),
                    modifier = Modifier.padding(end = 12.dp),
                    onClicked = uiState.onShowInstruments,
                )
            }

            if (playAlongMode.value == PlayAlongMode.PLAY_SONG) {
                // The score strip is 110dp tall with 8dp padding. Because the padding comes after
                // height in the chain, maxWidth inside already excludes 16dp of width.
                BoxWithConstraints(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(110.dp)
                        .padding(8.dp),
                ) {
                    // Keyed on Unit, so initSystems runs once while this box stays in composition.
                    // Leaving PLAY_SONG and returning runs it again. It receives the width in
                    // pixels, for example 600dp at density 2.0 gives 1200px, plus densityDpi.
                    LaunchedEffect(Unit) {
                        uiState.initSystems(
                            seeScoreChurchTypefaceLoader,
                            with(density) { this@BoxWithConstraints.maxWidth.toPx() },
                            context.resources.displayMetrics.densityDpi,
                        )
                    }

                    val currentSystemIndex = systemIndex.value
                    val currentRenderItems = renderItems.value
                    // Keyed on the current values, so the effect restarts and re-scrolls whenever
                    // the index or the render items change.
                    LaunchedEffect(currentSystemIndex, currentRenderItems) {
                        scrollToCurrentSystem()
                    }

                    // getOrNull leaves a page blank if the pager asks for an index beyond the
                    // systems list. Each system is drawn scaled by pixels per dp with the current
                    // render items.
                    HorizontalPager(
                        state = songSheetPagerState,
                        modifier = Modifier.align(alignment = Alignment.Center),
                    ) { i ->
                        systems.value.getOrNull(i)?.also { system ->
                            SongSystem(
                                system = system,
                                fontLoader = seeScoreChurchTypefaceLoader,
                                scale = context.resources.displayMetrics.density,
                                color = MaterialTheme.colorScheme.onBackground,
                                renderItems = renderItems.value,
                            )
                        }
                    }
                }
            }

            // The piano fills all height left below the toolbar and score, on black with an 8dp
            // bottom gap.
            BoxWithConstraints(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = Color.Black, shape = RectangleShape)
                    .padding(bottom = 8.dp),
            ) {
                // White keys take the full available height and black keys take 47% of it, so
                // 200dp gives 94dp. Both are passed as plain dp numbers through .value.
                val whiteKeyHeight = maxHeight
                val blackKeyHeight = whiteKeyHeight * 0.47f

                // sizeScale is the screen width over 732.5dp, so a 915dp-wide screen gives about
                // 1.249. Each key event is forwarded with the note number and a constant true as
                // the third argument.
                PianoRoll(
                    modifier = Modifier.align(alignment = Alignment.TopCenter),
                    midiNotes = midiNotes.value,
                    options = PianoRollOptions(
                        sizeScale = scale,
                        keyHeight = whiteKeyHeight.value,
                        blackKeyHeight = blackKeyHeight.value,
                        showNoteNames = showNoteNames.value,
                        highlightedNoteData = highlightedPianoKeyData.value,
                        enabledNotes = enabledNotes.value,
                    ),
                    onClick = remember(uiState) {
                        { midi, keyEvent ->
                            uiState.onKeyEvent(midi.noteNumber, keyEvent, true)
                        }
                    },
                )
            }
        }
    }
}
