/*
 * Drives the piano play-along screen. In free play it enables a fixed range of keys. For a song it
 * loads a MusicXML score from app content, lays it out into systems and plays it through
 * ScorePlayer. All screen state sits in MutableStateFlows, which reach the UI through
 * PlayAlongUiState along with callbacks bound to this class's methods. A song moves between two
 * modes: in teach mode the player sounds bars while onNotesStarted presses keys and colours
 * noteheads, and in student mode onKeyEvent waits for the highlighted key, then advances
 * noteIndexToHighlightOnSheet and the progress. The bar-end handler can only find systems once
 * initSystems has run, and the MIDI driver runs between onStart and onStop.
 */
package org.valnoria.gospelforkids.ux.playalong.detail

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import co.touchlab.kermit.Logger
import java.io.ByteArrayOutputStream
import java.util.zip.ZipInputStream
import kotlin.math.max
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.analytics.Analytics
import org.valnoria.gospelforkids.domain.enums.PlayAlongMode
import org.valnoria.gospelforkids.domain.usecase.ShowCongratulationsDialogUseCase
import org.valnoria.mobile.ext.stateInDefault
import org.valnoria.gospelforkids.model.db.content.music.PlayAlongSongEntity
import org.valnoria.gospelforkids.model.repository.MusicContentRepository
import org.valnoria.gospelforkids.ui.LifeCycleViewModel
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbManager
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState
import org.valnoria.gospelforkids.ui.compose.dialog.playthesongdialog.PlayTheSongDialogUiState
import org.valnoria.gospelforkids.util.AppContentUtil
import org.valnoria.gospelforkids.util.indexOfOrNull
import org.valnoria.gospelforkids.ux.NavTypeMaps
import org.valnoria.gospelforkids.ux.playalong.piano.HighlightedNoteData
import org.valnoria.gospelforkids.ux.playalong.piano.NoteHighlightMode
import org.valnoria.gospelforkids.ux.playalong.piano.PianoKeyEvent
import org.valnoria.gospelforkids.ux.playalong.piano.PitchClass
import org.valnoria.gospelforkids.ux.playalong.piano.Note as PianoNote
import org.valnoria.gospelforkids.ux.playalong.piano.midi.MidiEvent
import org.valnoria.gospelforkids.ux.playalong.piano.midi.MidiInstrument
import org.valnoria.gospelforkids.ux.playalong.piano.midi.MidiNote
import org.valnoria.gospelforkids.ux.playalong.piano.midi.MidiUtil
import org.valnoria.gospelforkids.ux.playalong.seescore.ScoreDispatcher
import org.valnoria.gospelforkids.ux.playalong.seescore.ScorePlayer
import org.valnoria.mobile.navigation.ViewModelNavigation
import org.valnoria.mobile.navigation.ViewModelNavigationImpl
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState
import org.valnoria.mobile.ui.compose.material3.dialog.RadioDialogDataItem
import org.valnoria.mobile.ui.compose.material3.dialog.RadioDialogDataItems
import org.valnoria.mobile.ui.compose.material3.dialog.RadioDialogUiState
import org.valnoria.mobile.ui.compose.material3.dialog.dismissDialog
import org.valnoria.mobile.ui.compose.material3.dialog.showMessageDialog
import org.valnoria.seescore.SeeScoreLicenceKey
import uk.co.dolphin_com.sscore.LayoutCallback
import uk.co.dolphin_com.sscore.LayoutOptions
import uk.co.dolphin_com.sscore.LoadOptions
import uk.co.dolphin_com.sscore.RenderItem
import uk.co.dolphin_com.sscore.SScore
import uk.co.dolphin_com.sscore.SSystem
import uk.co.dolphin_com.sscore.TypefaceLoader
import uk.co.dolphin_com.sscore.playdata.Note
import uk.co.dolphin_com.sscore.playdata.UserTempo

/**
 * Gets popBackStack from the delegated ViewModelNavigationImpl and its onStart and onStop
 * callbacks from LifeCycleViewModel.
 */
class PlayAlongViewModel(
    analytics: Analytics,
    private val appContentUtil: AppContentUtil,
    val application: Application,
    breadcrumbManager: BreadcrumbManager,
    val contentRepository: MusicContentRepository,
    private val midiUtil: MidiUtil,
    savedStateHandle: SavedStateHandle,
    private val showCongratulationsDialog: ShowCongratulationsDialogUseCase,
) : LifeCycleViewModel(analytics), ViewModelNavigation by ViewModelNavigationImpl() {

    /**
     * The route is decoded from saved state with NavTypeMaps.typeMap and supplies the mode, the
     * optional song id and the title.
     */
    private val navigationRoute = savedStateHandle.toRoute<PlayAlongRoute>(NavTypeMaps.typeMap)
    private val playAlongMode = navigationRoute.playAlongMode
    internal val playAlongSongId = navigationRoute.playAlongSongId
    /**
     * score and scorePlayer stay null in free play, when the song is not found or when loading
     * fails, and each use goes through a safe call, so those paths do nothing.
     */
    private var score: SScore? = null
    private var scorePlayer: ScorePlayer? = null

    /**
     * The song title is reported only in PLAY_SONG mode.
     */
    override suspend fun getScreenInfo() = "Piano Page" to buildMap {
        val currentNavigationRoute = navigationRoute
        put("Play Mode", currentNavigationRoute.playAlongMode.name)
        if (currentNavigationRoute.playAlongMode == PlayAlongMode.PLAY_SONG) {
            put("Song Name", currentNavigationRoute.title.value)
        }
    }

    /**
     * Holds the MIDI note numbers the piano accepts: the whole keyboard in free play, otherwise
     * the pitch span of the score.
     */
    private val enabledNotesFlow = MutableStateFlow(emptySet<Int>())
    /**
     * Null means no piano key is highlighted.
     */
    private val highlightedPianoKeyDataFlow: MutableStateFlow<HighlightedNoteData?> = MutableStateFlow(null)
    private val showNoteNamesFlow = MutableStateFlow(true)
    private val isPlayingFlow = MutableStateFlow(false)

    // Piano keys from A3 up to F5
    private val midiNotesFlow = run {

        val firstNote = PianoNote(PitchClass.A, 3)
        val lastNote = PianoNote(PitchClass.F, 5)
        // The walk starts at A0 so that midiNoteNumber, which grows by one for each inc(), stays
        // in step with the note; this relies on inc() moving one semitone.
        var currentNote = PianoNote(PitchClass.A, 0)

        val midiNotes = buildList {
            // MIDI note number of A0
            var midiNoteNumber = 21
            // For example, A3 is 36 steps past A0 and gets 21 + 36 = 57, and F5 gets 77, which
            // match FIRST_MIDI_NOTE_NUMBER and LAST_MIDI_NOTE_NUMBER.
            while (currentNote <= lastNote) {
                if (currentNote >= firstNote)
                    add(MidiNote(currentNote, midiNoteNumber))

                currentNote = currentNote.inc()
                midiNoteNumber += 1
            }
        }

        MutableStateFlow(midiNotes)
    }

    private val dialogUiStateFlow = MutableStateFlow<DialogUiState?>(null)
    /**
     * Used only to preselect the current entry in the instrument dialog; the change itself is sent
     * to midiUtil.
     */
    private var selectedInstrument = MidiInstrument.ACOUSTIC_GRAND_PIANO
    /**
     * Coloured noteheads on the sheet: highlightNoteOnSheet appends to it,
     * keepHighlightedNotesOnSheetUntil trims it by bar, and "play again" clears it.
     */
    private val renderItemsFlow = MutableStateFlow<List<RenderItem>>(emptyList())
    /**
     * Every note of the player's part in play order; noteIndexToHighlightOnSheet indexes into it,
     * and progress is measured against its size.
     */
    private val musicSheetNotes = mutableListOf<Note>()

    /**
     * A fraction from 0 to 1, computed by updateSongProgress as a note index divided by the number
     * of notes.
     */
    private val songProgressFlow = MutableStateFlow(0f)
    private val noteHighlightModeFlow = MutableStateFlow(NoteHighlightMode.NONE)
    private val systemsFlow = MutableStateFlow(emptyList<SSystem>())
    /**
     * Index into systemsFlow of the system the student is working on; it only grows in the shown
     * code, except on "play again".
     */
    private val systemIndexFlow = MutableStateFlow(0)
    internal val titleFlow = MutableStateFlow("")

    /**
     * Callbacks are passed as function references, so UI actions run the methods below directly.
     */
    val uiState = PlayAlongUiState(
        breadcrumbUiState = BreadcrumbUiState(
            breadcrumbRoutesFlow = breadcrumbManager.breadcrumbRoutesFlow().stateInDefault(viewModelScope, emptyList()),
            onPopRoute = { popBackStack(it) }
        ),
        dialogUiStateFlow = dialogUiStateFlow,
        enabledNotesFlow = enabledNotesFlow,
        highlightedPianoKeyDataFlow = highlightedPianoKeyDataFlow,
        isPlayingFlow = isPlayingFlow,
        midiDataFlow = midiNotesFlow,
        noteHighlightModeFlow = noteHighlightModeFlow,
        playAlongModeFlow = MutableStateFlow(playAlongMode),
        renderItemsFlow = renderItemsFlow,
        showNoteNamesFlow = showNoteNamesFlow,
        songProgressFlow = songProgressFlow,
        systemIndexFlow = systemIndexFlow,
        systemsFlow = systemsFlow,
        titleFlow = titleFlow,
        initSystems = ::initSystems,
        onKeyEvent = ::onKeyEvent,
        onPlayPauseSong = ::onPlayPauseSong,
        onShowDialog = ::checkIfHasProgressForCurrentSystem,
        onShowInstruments = ::onShowInstruments,
        onToolSkipClicked = ::onToolSkipClicked,
        toggleShowNoteNames = ::toggleShowNoteNames,
    )

    init {
        if (playAlongMode == PlayAlongMode.FREE_PLAY) {
            // Free play enables every key from 57 to 77, which is the whole keyboard built above.
            enabledNotesFlow.value = (FIRST_MIDI_NOTE_NUMBER..LAST_MIDI_NOTE_NUMBER).toSet()
            titleFlow.value = application.getString(R.string.freeplay)
        } else if (playAlongSongId != null) {
            // Teach starts the player at bar 0 in teach mode. Play sets skippedTeacherMode, so
            // later moves to a new system stay in student mode.
            val dialogUiState = PlayTheSongDialogUiState(
                onTeachIt = {
                    setTeachMode(0)
                    dialogUiStateFlow.dismissDialog()
                },
                onPlayIt = {
                    skippedTeacherMode = true
                    setStudentMode(0)
                    dialogUiStateFlow.dismissDialog()
                },
                onCancel = {
                    dialogUiStateFlow.dismissDialog()
                },
            )
            dialogUiStateFlow.value = dialogUiState

            // Blocks construction until the song row is read and the score loaded, so the title,
            // score, player and enabled notes are set before uiState is first collected. If the
            // song is not found, nothing loads and the title stays empty.
            runBlocking {
                contentRepository.getPlayAlongSong(playAlongSongId)?.let { song ->
                    loadScore(song)
                    titleFlow.value = song.title.value.ifBlank { application.getString(R.string.play_along) }
                }
            }
        }
    }

    private fun initSystems(
        layout: TypefaceLoader,
        availableWidth: Float,
        availableHeight: Int,
    ) {
        // With no score, systemsFlow stays empty, and the bar-end handler then finds no system for
        // any bar.
        score?.let { sscore ->
            val initialEnabledParts = listOf(true)
            val layoutOptions = LayoutOptions(true, true, false)
            // Every part starts enabled; initialEnabledParts only writes index 0 again, with true,
            // so every part ends up enabled.
            val partEnabled = BooleanArray(sscore.numParts()) { true }
            initialEnabledParts.forEachIndexed { index, enabled -> partEnabled[index] = enabled }

            val systems = ArrayList<SSystem>()
            // The library calls the LayoutCallback once for each system it lays out, and systems
            // are collected in that order.
            sscore.layout(
                null,
                layout,
                availableHeight,
                availableWidth,
                NO_TRUNCATION,
                partEnabled,
                LayoutCallback { system -> systems.add(system) },
                DEFAULT_MAGNIFICATION,
                layoutOptions
            )
            // Published only after layout finishes, replacing any earlier systems.
            systemsFlow.value = systems
        }
    }

    private fun loadScore(song: PlayAlongSongEntity) {
        // The file is located by the song's locale and id, and its extension selects the loader
        // below; any other extension leaves the score null.
        val musicXmlPath = appContentUtil.getMusicXmlPath(song.iso3Locale, song.id)
        val seeScoreKey = SeeScoreLicenceKey.GospelForKidsKey

        val file = musicXmlPath.toFile()
        val scoreLocal: SScore? = if (file.name.endsWith(".mxl")) {
            if (file.name.endsWith(".mxl")) {
                // A compressed MusicXML file is a zip; the score is the first entry that is not container metadata
                val byteArray = file.inputStream().buffered().let { inputStream ->
                    ZipInputStream(
                        inputStream
                    )
                }.use { zis ->
                    var zipEntry = zis.nextEntry
                    var bytes: ByteArray? = null
                    while (zipEntry != null) {
                        if (zipEntry.name.startsWith("META-INF")
                            || zipEntry.name == "container.xml"
                            || zipEntry.name == "mimetype"
                        ) {
                            zipEntry = zis.nextEntry
                        } else {
                            // On a zip stream available() only returns 0 or 1, so the initial
                            // capacity is effectively DEFAULT_BUFFER_SIZE, and the buffer grows as
                            // copyTo writes.
                            val outputStream = ByteArrayOutputStream(max(DEFAULT_BUFFER_SIZE, zis.available()))
                            zis.copyTo(outputStream)
                            bytes = outputStream.toByteArray()
                            break
                        }
                    }
                    // Null when the archive holds only the skipped entries; in that case no score
                    // is loaded.
                    bytes
                }

                byteArray?.let { SScore.loadXMLData(it, LoadOptions(seeScoreKey, true)) }
            } else null
        } else if (file.name.endsWith(".xml")) {
            if (file.name.endsWith(".xml")) {
                // A failed load is logged and treated as no score, which leaves score and
                // scorePlayer null.
                try {
                    SScore.loadXMLFile(file, LoadOptions(seeScoreKey, true))
                } catch (e: Exception) {
                    Logger.e("Error loadXMLFile(${file.absolutePath})", e)
                    null
                }
            } else null
        } else null
        if (scoreLocal != null) {
            score = scoreLocal
            // A score the library refuses to play (no licence for its play data) is logged; it is
            // still laid out and shown, with no player.
            val newScorePlayer = try {
                ScorePlayer(
                    scoreLocal,
                    object : UserTempo {
                        // Playback tempo comes from the song's bpm, and a scaling of 1 leaves it
                        // unchanged.
                        override fun getUserTempo(): Int = song.bpm
                        override fun getUserTempoScaling(): Float = 1f
                    }
                )
            } catch (e: ScorePlayer.PlayerException) {
                Logger.e("Error creating ScorePlayer(${file.absolutePath})", e)
                // Returning here leaves scorePlayer null, musicSheetNotes empty and
                // enabledNotesFlow unchanged.
                return
            }
            musicSheetNotes.addAll(newScorePlayer.getAllNotesOnPart())
            // The piano enables every key between the lowest and highest pitch of the part. For
            // example, pitches 60 and 72 enable the 13 keys from 60 to 72, including ones the song
            // never uses.
            val minPitch = musicSheetNotes.minOf { note -> note.midiPitch }
            val maxPitch = musicSheetNotes.maxOf { note -> note.midiPitch }
            enabledNotesFlow.value = (minPitch..maxPitch).toSet()
            newScorePlayer.setNoteHandler(object : ScoreDispatcher.NoteEventHandler {
                override fun startNotes(notes: List<Note>) {
                    onNotesStarted(notes)
                }
            })
            newScorePlayer.setBarEndHandler(object : ScoreDispatcher.EventHandler {
                override fun event(endedBar: Int, started: Boolean) {
                    // The handler looks up which system holds the next bar to decide whether the
                    // student must take over now.
                    val nextBar = endedBar + 1

                    val systemIndex = systemIndexFlow.value
                    val currentSystem = systemsFlow.value.getOrNull(systemIndex)
                    val currentSystemBarRange = currentSystem?.barRange
                    val currentSystemStartBarIndex = currentSystemBarRange?.startBarIndex ?: 0
                    val nextSystemIndex = systemsFlow.value.indexOfOrNull { it.containsBar(nextBar) }

                    when {
                        // If the next bar is in the same system, playback continues. If it is in a
                        // later system, playback stops and student mode begins at the first bar of
                        // the current system. For example, if system 0 holds bars 0–3 and bar 3
                        // ends, bar 4 is in system 1, so student mode starts at bar 0.
                        nextSystemIndex != null -> {
                            if (nextSystemIndex > systemIndex) {
                                scorePlayer?.stop()
                                isPlayingFlow.update { false }
                                setStudentMode(currentSystemStartBarIndex)
                            }
                        }

                        else -> {
                            scorePlayer?.stop()
                            isPlayingFlow.update { false }
                            setStudentMode(currentSystemStartBarIndex)
                        }
                    }
                }
            })
            newScorePlayer.setEndHandler(object : ScoreDispatcher.EventHandler {
                override fun event(index: Int, started: Boolean) {
                    // Only the playing flag is cleared; highlights and mode are left as they are.
                    isPlayingFlow.update { false }
                }
            })
            scorePlayer = newScorePlayer
        }
    }

    private fun onNotesStarted(notes: List<Note>) {
        // Nothing happens outside teach mode.
        if (noteHighlightModeFlow.value == NoteHighlightMode.TEACH) {
            notes.forEach { note ->
                if (note.partIndex == FIRST_PART) {
                    // Press the key on the piano
                    viewModelScope.launch {
                        onKeyEvent(note.midiPitch, PianoKeyEvent.PRESS, false)
                        delay(note.midi_duration)
                        onKeyEvent(note.midiPitch, PianoKeyEvent.RELEASE, false)
                    }
                }

                // Each started note of any part is matched to its place on the sheet by item_h.
                // That index becomes the current note, and both its key and its notehead are
                // highlighted.
                val newIndex = musicSheetNotes.indexOfOrNull { it.item_h == note.item_h }
                if (newIndex != null) {
                    noteIndexToHighlightOnSheet = newIndex
                    val nextNoteToHighlightOnSheet = musicSheetNotes.getOrNull(noteIndexToHighlightOnSheet)
                    highlightPianoKey(nextNoteToHighlightOnSheet?.midiPitch)
                    nextNoteToHighlightOnSheet?.let { highlightNoteOnSheet(it) }
                }
            }
        }
    }

    /**
     * Confirming stores the choice and sends ChangeInstrument; the other two callbacks only close
     * the dialog.
     */
    private fun onShowInstruments() {
        val items = MidiInstrument.entries.map { instrument ->
            RadioDialogDataItem(instrument) { application.getString(instrument.instrumentNameRes) }
        }

        val radioDialogUiState = RadioDialogUiState(
            RadioDialogDataItems(items, selectedInstrument),
            null,
            { instrument ->
                selectedInstrument = instrument
                midiUtil.sendMidiEvent(MidiEvent.ChangeInstrument(instrument))
                dialogUiStateFlow.dismissDialog()
            },
            {
                dialogUiStateFlow.dismissDialog()
            },
            {
                dialogUiStateFlow.dismissDialog()
            }
        )
        dialogUiStateFlow.value = radioDialogUiState
    }

    /**
     * Once set by "Play it" or skip, it stays true in this class, so advancing to a new system no
     * longer restarts teach mode.
     */
    private var skippedTeacherMode = false

    /**
     * Skips teaching: the player stops and the student plays from the start of the current system.
     */
    private fun onToolSkipClicked() {
        skippedTeacherMode = true
        scorePlayer?.stop()
        isPlayingFlow.update { false }
        setStudentMode(barIndexToResumePlayingFrom)
    }

    private fun toggleShowNoteNames() {
        showNoteNamesFlow.update { !it }
    }

    /**
     * The player stops first. It then finds the first note that begins in the resume bar, and if
     * no note begins there, nothing else happens.
     */
    fun checkIfHasProgressForCurrentSystem() {
        scorePlayer?.stop()
        val noteIndex = musicSheetNotes.indexOfOrNull { it.startBarIndex == barIndexToResumePlayingFrom }
        noteIndex?.let {
            // For example, with 40 notes and the resume bar starting at index 10, the boundary is
            // 0.25. A progress of 0.3 shows the restart dialog, while 0.25 or less starts teaching
            // directly.
            val systemStartProgress = noteIndex.toFloat() / musicSheetNotes.size
            if (songProgressFlow.value > systemStartProgress) {
                dialogUiStateFlow.showMessageDialog(
                    RestartMeasuresMessage,
                    null,
                    RestartMeasuresRestartLabel,
                    RestartMeasuresCancelLabel,
                    {
                        // Restarting teaches from the first bar of the system the student is on.
                        val systemIndex = systemIndexFlow.value
                        val newStartBarIndex = systemsFlow.value
                            .getOrNull(systemIndex)
                            ?.barRange
                            ?.startBarIndex ?: 0
                        startTeachMode(newStartBarIndex)
                        dialogUiStateFlow.dismissDialog()
                    },
                    {
                        dialogUiStateFlow.dismissDialog()
                    },
                    {
                        dialogUiStateFlow.dismissDialog()
                    }
                )
            } else {
                startTeachMode(barIndexToResumePlayingFrom)
            }
        }
    }

    /**
     * Call this to manually highlight a note on sheet music. You can override the default
     * highlight mode of [noteHighlightModeFlow]
     */
    fun highlightNoteOnSheet(note: Note, highlightModeOverride: NoteHighlightMode? = null) {
        // Nothing is added when neither the override nor the current mode supplies a colour.
        val highlightColor = highlightModeOverride?.highlightColor ?: noteHighlightModeFlow.value.highlightColor
        highlightColor?.let {
            val currentSystemItemsList = renderItemsFlow.value.toMutableList()
            // Appends without removing earlier items, so a note highlighted twice holds two render
            // items, and the later one is listed last.
            currentSystemItemsList.add(
                RenderItem(
                    note.partIndex,
                    note.startBarIndex,
                    note.item_h,
                    highlightColor,
                    intArrayOf(
                        RenderItem.ColourRenderFlags_notehead,
                        RenderItem.ColourRenderFlags_beam,
                        RenderItem.ColourRenderFlags_stem,
                        RenderItem.ColourRenderFlags_rest
                    )
                )
            )
            renderItemsFlow.value = currentSystemItemsList
        }
    }

    fun highlightPianoKey(midiNoteNumber: Int?) {
        // The key highlight carries the current mode, so the key's look follows teach or student
        // mode.
        val data = midiNoteNumber?.let { HighlightedNoteData(it, noteHighlightModeFlow.value) }
        highlightedPianoKeyDataFlow.value = data
    }

    fun keepHighlightedNotesOnSheetUntil(currentBar: Int) {
        // Keeps only highlights in bars before currentBar; for example, currentBar 4 keeps bars
        // 0–3.
        renderItemsFlow.value = renderItemsFlow.value.filter { it.barIndex < currentBar }
    }

    fun onKeyEvent(
        midiNoteNumber: Int,
        keyEvent: PianoKeyEvent,
        isPlayedByUser: Boolean,
    ) {
        // These are read before any state changes: the expected key, and the expected note at
        // noteIndexToHighlightOnSheet.
        val currentModeIsStudent = noteHighlightModeFlow.value == NoteHighlightMode.STUDENT
        val correctKeyPressed = highlightedPianoKeyDataFlow.value?.midiNoteNumber == midiNoteNumber
        val noteToHighlightOnSheet = musicSheetNotes.getOrNull(noteIndexToHighlightOnSheet)

        when (keyEvent) {
            PianoKeyEvent.PRESS -> {
                // A wrong key in student mode recolours the expected note in the teach colour as a
                // hint; the sound is still played.
                if (currentModeIsStudent && !correctKeyPressed && noteToHighlightOnSheet != null) {
                    highlightNoteOnSheet(noteToHighlightOnSheet, NoteHighlightMode.TEACH)
                }

                midiUtil.sendMidiEvent(MidiEvent.Note.On(midiNoteNumber))
            }
            PianoKeyEvent.RELEASE -> {
                // Progress moves only when the student releases the expected key. The automatic
                // release in pressAndReleaseNote also counts, because it passes true.
                if (currentModeIsStudent && correctKeyPressed && isPlayedByUser) {
                    noteToHighlightOnSheet?.let { note ->
                        updateSongProgress(noteIndexToHighlightOnSheet + 1f)
                        if (songProgressFlow.value >= 1f) {
                            showCongratulationsDialog(
                                setDialogUiState = { dialogUiStateFlow.value = it },
                                message = application.getString(R.string.song_finished_message),
                                onDismiss = { popBackStack() },
                                confirmText = application.getString(R.string.play_again),
                                onAction = {
                                    updateSongProgress(0f)
                                    renderItemsFlow.value = emptyList()
                                    noteHighlightModeFlow.value = NoteHighlightMode.NONE
                                    highlightedPianoKeyDataFlow.value = null
                                    noteIndexToHighlightOnSheet = 0
                                    barIndexToResumePlayingFrom = 0
                                    systemIndexFlow.value = 0

                                    onPlayPauseSong()
                                    dialogUiStateFlow.dismissDialog()
                                },
                                type = Analytics.CongratulationsType.PLAY_ALONG,
                                title = navigationRoute.title.value
                            )
                        }

                        highlightNoteOnSheet(note)
                    }

                    // After the last note the key highlight is cleared, and the index stays on the
                    // last note.
                    val nextNoteIndex = noteIndexToHighlightOnSheet + 1
                    val nextNoteToHighlightOnSheet = musicSheetNotes.getOrNull(nextNoteIndex)
                    highlightPianoKey(nextNoteToHighlightOnSheet?.midiPitch)
                    nextNoteToHighlightOnSheet?.let { nextNote ->
                        noteIndexToHighlightOnSheet = nextNoteIndex

                        val nextSystemStartBar = nextNote.startBarIndex
                        val systemIndex = systemIndexFlow.value
                        val currentSystem = systemsFlow.value.getOrNull(systemIndex)
                        // When the next note lies outside the current system, the student moves to
                        // the next system, its first bar becomes the resume point, and teach mode
                        // plays that system first unless teaching was skipped.
                        if (currentSystem?.containsBar(nextSystemStartBar) == false) {

                            systemIndexFlow.value += 1
                            barIndexToResumePlayingFrom = systemsFlow.value
                                .getOrNull(systemIndexFlow.value)
                                ?.barRange
                                ?.startBarIndex ?: 0

                            if (!skippedTeacherMode) {
                                startTeachMode(barIndexToResumePlayingFrom)
                            }
                        }

                        // A next note with pitch 0 is pressed and released automatically as if by
                        // the user, so it advances after its duration with no key press.
                        if (nextNote.midiPitch == 0) {
                            viewModelScope.launch {
                                pressAndReleaseNote(nextNote, true)
                            }
                        }
                    }
                }
                // Note-off is sent on every release, whatever the mode.
                midiUtil.sendMidiEvent(MidiEvent.Note.Off(midiNoteNumber))
            }
        }
    }

    private suspend fun pressAndReleaseNote(nextNoteToHighlightOnSheet: Note, playedByUser: Boolean) {
        onKeyEvent(nextNoteToHighlightOnSheet.midiPitch, PianoKeyEvent.PRESS, playedByUser)
        delay(nextNoteToHighlightOnSheet.midi_duration)
        onKeyEvent(nextNoteToHighlightOnSheet.midiPitch, PianoKeyEvent.RELEASE, playedByUser)
    }

    fun onPlayPauseSong() {
        // Without a player nothing happens. A player that is not running goes through the restart
        // check, which starts teach mode.
        scorePlayer?.let { player ->
            when (player.state()) {
                ScorePlayer.State.PAUSED -> {
                    player.resume()
                    isPlayingFlow.update { true }
                }
                ScorePlayer.State.STARTED -> {
                    player.pause()
                    isPlayingFlow.update { false }
                }
                ScorePlayer.State.NOT_STARTED, ScorePlayer.State.STOPPED, ScorePlayer.State.COMPLETED -> {
                    checkIfHasProgressForCurrentSystem()
                }
            }
        }
    }

    /**
     * The MIDI driver runs only while the screen is started.
     */
    override fun onStart() {
        midiUtil.startDriver()
    }

    override fun onStop() {
        midiUtil.stopDriver()
    }

    /**
     * Index into musicSheetNotes of the note the student must play next, or the note last sounded
     * in teach mode.
     */
    private var noteIndexToHighlightOnSheet = 0

    /**
     * First bar of the system where playing resumes; setTeachMode sets it, and so does moving to a
     * new system.
     */
    private var barIndexToResumePlayingFrom = 0

    fun setStudentMode(currentBar: Int) {
        noteHighlightModeFlow.update { NoteHighlightMode.STUDENT }
        // Highlights the first note that begins in currentBar. If none does, the key highlight is
        // cleared and the note index is kept.
        val currentNote = musicSheetNotes.find { it.startBarIndex == currentBar }
        highlightPianoKey(currentNote?.midiPitch)
        keepHighlightedNotesOnSheetUntil(currentBar)
        musicSheetNotes.indexOfOrNull { it.item_h == currentNote?.item_h }?.let { noteIndexToHighlightOnSheet = it }
    }

    fun setTeachMode(currentBar: Int) {
        // The key highlight keeps its note but takes the NONE mode while the player teaches.
        highlightedPianoKeyDataFlow.update { it?.copy(highlightMode = NoteHighlightMode.NONE) }
        noteHighlightModeFlow.update { NoteHighlightMode.TEACH }
        barIndexToResumePlayingFrom = currentBar
        scorePlayer?.startAt(currentBar)
        isPlayingFlow.update { true }
        keepHighlightedNotesOnSheetUntil(currentBar)
        // Progress jumps to the bar's first note; for example, index 10 of 40 gives 0.25.
        musicSheetNotes.indexOfOrNull { note -> note.startBarIndex == currentBar }?.let { updateSongProgress(it.toFloat()) }
    }

    fun startTeachMode(currentBar: Int) {
        setTeachMode(currentBar)
        isPlayingFlow.update { true }
        // Unlike setTeachMode alone, this also clears the key highlight.
        highlightedPianoKeyDataFlow.update { null }
    }

    fun updateSongProgress(songProgress: Float) {
        // Takes a count of notes, not a fraction; for example, 20 with 40 notes gives 0.5.
        this.songProgressFlow.value = songProgress / musicSheetNotes.size
    }

    companion object {
        private const val DEFAULT_MAGNIFICATION = 1f
        /**
         * 57 and 77 are the MIDI numbers of A3 and F5, the piano's first and last keys; FIRST_PART
         * is the part pressed on the piano, and the other two values are passed to score layout.
         */
        private const val FIRST_MIDI_NOTE_NUMBER = 57
        private const val FIRST_PART = 0
        private const val LAST_MIDI_NOTE_NUMBER = 77
        private const val NO_TRUNCATION = 0f
    }
}
