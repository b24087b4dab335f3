/*
 * Bundles what the play-along screen reads and the actions it can send. Read-only StateFlows carry
 * the score, piano, dialog and playback state, and plain lambdas carry user actions back to
 * whoever built this state. As a data class it holds references to the flows and lambdas, not
 * snapshots of their values.
 */
package org.valnoria.gospelforkids.ux.playalong.detail

import kotlinx.coroutines.flow.StateFlow
import org.valnoria.gospelforkids.domain.enums.PlayAlongMode
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState
import org.valnoria.gospelforkids.ux.playalong.piano.HighlightedNoteData
import org.valnoria.gospelforkids.ux.playalong.piano.NoteHighlightMode
import org.valnoria.gospelforkids.ux.playalong.piano.PianoKeyEvent
import org.valnoria.gospelforkids.ux.playalong.piano.midi.MidiNote
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState
import uk.co.dolphin_com.sscore.RenderItem
import uk.co.dolphin_com.sscore.SSystem
import uk.co.dolphin_com.sscore.TypefaceLoader

/**
 * Flows come first and callbacks last. A caller collects the flows for display and calls the
 * lambdas on input. Because this is a data class, copy can replace one flow or callback and keep
 * the rest.
 */
data class PlayAlongUiState(
    val breadcrumbUiState: BreadcrumbUiState,
    val dialogUiStateFlow: StateFlow<DialogUiState?>,
    val enabledNotesFlow: StateFlow<Set<Int>>,
    val highlightedPianoKeyDataFlow: StateFlow<HighlightedNoteData?>,
    val isPlayingFlow: StateFlow<Boolean>,
    val midiDataFlow: StateFlow<List<MidiNote>>,
    val noteHighlightModeFlow: StateFlow<NoteHighlightMode>,
    val playAlongModeFlow: StateFlow<PlayAlongMode>,
    val renderItemsFlow: StateFlow<List<RenderItem>>,
    val showNoteNamesFlow: StateFlow<Boolean>,
    val songProgressFlow: StateFlow<Float>,
    val systemIndexFlow: StateFlow<Int>,
    val systemsFlow: StateFlow<List<SSystem>>,
    val titleFlow: StateFlow<String>,
    val initSystems: (TypefaceLoader, Float, Int) -> Unit,
    val onKeyEvent: (Int, PianoKeyEvent, Boolean) -> Unit,
    val onPlayPauseSong: () -> Unit,
    val onShowDialog: () -> Unit,
    val onShowInstruments: () -> Unit,
    val onToolSkipClicked: () -> Unit,
    val toggleShowNoteNames: () -> Unit,
)
