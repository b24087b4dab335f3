package org.valnoria.gospelforkids.ux.playalong

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.runBlocking
import okio.FileSystem
import org.billthefarmer.mididriver.MidiDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.gospelforkids.analytics.Analytics
import org.valnoria.gospelforkids.domain.enums.PlayAlongMode
import org.valnoria.gospelforkids.domain.usecase.ShowCongratulationsDialogUseCase
import org.valnoria.gospelforkids.inject.AppModule
import org.valnoria.gospelforkids.inject.AppModule_ProvideAppContentUtilFactory
import org.valnoria.gospelforkids.inject.AppModule_ProvideContentDatabaseFactory
import org.valnoria.gospelforkids.inject.AppModule_ProvideUserContentUtilFactory
import org.valnoria.gospelforkids.model.db.content.music.PlayAlongSongEntity
import org.valnoria.gospelforkids.model.repository.MusicContentRepository
import org.valnoria.mobile.data.ImageAssetId
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.MusicXmlAssetId
import org.valnoria.gospelforkids.model.value.PlayAlongSongId
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbManager
import org.valnoria.gospelforkids.ux.NavTypeMaps
import org.valnoria.gospelforkids.ux.playalong.detail.PlayAlongRoute
import org.valnoria.gospelforkids.ux.playalong.detail.PlayAlongViewModel
import org.valnoria.gospelforkids.ux.playalong.piano.PianoKeyEvent
import org.valnoria.gospelforkids.ux.playalong.piano.midi.MidiInstrument
import org.valnoria.gospelforkids.ux.playalong.piano.midi.MidiUtil
import org.valnoria.gospelforkids.ux.playalong.seescore.ScorePlayer
import org.valnoria.mobile.ui.compose.material3.dialog.RadioDialogUiState

@RunWith(RobolectricTestRunner::class)
class PlayAlongTest {
    @get:Rule
    val compose = createComposeRule()

    private val application = ApplicationProvider.getApplicationContext<Application>()
    private val db = AppModule_ProvideContentDatabaseFactory.provideContentDatabase(AppModule(), application)
    private val appContent = AppModule_ProvideAppContentUtilFactory.provideAppContentUtil(AppModule(), application, FileSystem.SYSTEM, HttpClient(OkHttp))
    private val userContent = AppModule_ProvideUserContentUtilFactory.provideUserContentUtil(AppModule(), application, FileSystem.SYSTEM, HttpClient(OkHttp))
    private val music = MusicContentRepository(appContent, application, db, userContent)
    private val analytics = object : Analytics {
        override fun logScreen(screen: String, arguments: Map<*, *>) {}
        override fun logEvent(event: String) {}
        override fun logEvent(event: String, arguments: Map<*, *>) {}
        override fun reinitializeDimensions() {}
    }
    private val driver = MidiDriver.getInstance()

    /** Builds the view model the way its factory does, from the route in a NavHost. */
    private fun open(route: PlayAlongRoute): Result<PlayAlongViewModel> {
        var model: Result<PlayAlongViewModel>? = null
        compose.setContent {
            NavHost(rememberNavController(), startDestination = route, typeMap = NavTypeMaps.typeMap) {
                composable<PlayAlongRoute>(typeMap = NavTypeMaps.typeMap) { entry ->
                    val handle = entry.savedStateHandle
                    model = runCatching {
                        PlayAlongViewModel(analytics, appContent, application, BreadcrumbManager(), music, MidiUtil(driver), handle, ShowCongratulationsDialogUseCase(analytics))
                    }
                }
            }
        }
        compose.waitForIdle()
        return model!!
    }

    @Test
    fun freePlayKeysSendNoteOnAndOffAndTheInstrumentIsChangedByProgramChange() {
        val model = open(PlayAlongRoute(Title("Free play"), PlayAlongMode.FREE_PLAY)).getOrThrow()
        val ui = model.uiState
        assertEquals((57..77).toSet(), ui.enabledNotesFlow.value)
        assertEquals(57..77, ui.midiDataFlow.value.first().noteNumber..ui.midiDataFlow.value.last().noteNumber)
        val before = driver.getWritten().size
        ui.onKeyEvent(60, PianoKeyEvent.PRESS, true)
        ui.onKeyEvent(60, PianoKeyEvent.RELEASE, true)
        ui.onShowInstruments()
        @Suppress("UNCHECKED_CAST")
        (ui.dialogUiStateFlow.value as RadioDialogUiState<MidiInstrument>).onValueSelected(MidiInstrument.CHURCH_ORGAN)
        val sent = driver.getWritten().drop(before).map { bytes -> bytes.map { it.toInt() and 0xFF } }
        assertEquals(listOf(listOf(0x90, 60, 110), listOf(0x80, 60, 110), listOf(0xC0, 19)), sent)
        assertEquals(null, ui.dialogUiStateFlow.value)

        assertTrue(ui.showNoteNamesFlow.value)
        ui.toggleShowNoteNames()
        assertEquals(false, ui.showNoteNamesFlow.value)
    }

    @Test
    fun aSongScoreIsReadButPlayingItIsRefusedWithoutALicenceKey() {
        val eng = Iso3Locale("eng")
        val id = PlayAlongSongId("pa-e1")
        val song = PlayAlongSongEntity(ImageAssetId("a"), id, 1, eng, Title("Five Little Steps"), MusicXmlAssetId("x"), 90)
        runBlocking { db.playAlongSongDao().upsert(song) }
        val path = appContent.getMusicXmlPath(eng, id).toFile()
        path.parentFile!!.mkdirs()
        java.util.zip.ZipOutputStream(path.outputStream()).use { zip ->
            zip.putNextEntry(java.util.zip.ZipEntry("score.xml"))
            zip.write(SCORE.toByteArray())
        }
        val result = open(PlayAlongRoute(song.title, PlayAlongMode.PLAY_SONG, id))
        assertTrue(result.exceptionOrNull() is ScorePlayer.PlayerException)
    }

    private companion object {
        const val SCORE = """<score-partwise><part id="P1"><measure number="1"><attributes><divisions>1</divisions></attributes>
<note><pitch><step>C</step><octave>4</octave></pitch><duration>1</duration></note>
<note><pitch><step>E</step><octave>4</octave></pitch><duration>1</duration></note></measure></part></score-partwise>"""
    }
}
