/*
 * Builds a fixed PlayAlongUiState around the given MIDI notes and passes it to PlayAlongContent,
 * so the play-along layout renders without a view model. Every flow holds a constant value and
 * every callback is empty, so taps on screen change nothing.
 */
package org.valnoria.gospelforkids.ux.playalong.detail

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.gospelforkids.domain.enums.PlayAlongMode
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState
import org.valnoria.gospelforkids.ux.playalong.piano.HighlightedNoteData
import org.valnoria.gospelforkids.ux.playalong.piano.NoteHighlightMode
import org.valnoria.gospelforkids.ux.playalong.piano.midi.MidiNote

@Composable
private fun PlayAlongContentPreviewContent(
    notes: List<MidiNote>
) {
    // Notes 64 through 72 inclusive are enabled, and note 65, inside that range, carries TEACH
    // highlighting. Systems and render items are empty, so the song pager built from systemsFlow
    // has zero pages and shows no score.
    val uiState = PlayAlongUiState(
        breadcrumbUiState = BreadcrumbUiState(),
        dialogUiStateFlow = MutableStateFlow(null),
        enabledNotesFlow = MutableStateFlow((64..72).toSet()),
        highlightedPianoKeyDataFlow = MutableStateFlow(
            HighlightedNoteData(
                midiNoteNumber = 65,
                highlightMode = NoteHighlightMode.TEACH,
            )
        ),
        showNoteNamesFlow = MutableStateFlow(false),
        midiDataFlow = MutableStateFlow(notes),
        noteHighlightModeFlow = MutableStateFlow(NoteHighlightMode.NONE),
        playAlongModeFlow = MutableStateFlow(PlayAlongMode.PLAY_SONG),
        systemsFlow = MutableStateFlow(emptyList()),
        isPlayingFlow = MutableStateFlow(true),
        songProgressFlow = MutableStateFlow(0f),
        systemIndexFlow = MutableStateFlow(0),
        renderItemsFlow = MutableStateFlow(emptyList()),
        titleFlow = MutableStateFlow(""),
        onPlayPauseSong = { },
        onShowDialog = { },
        onToolSkipClicked = { },
        initSystems = { _, _, _ -> },
        onKeyEvent = { _, _, _ -> },
        toggleShowNoteNames = { },
        onShowInstruments = { },
    )
    PlayAlongContent(
        uiState = uiState,
    )
}
