/*
 * Tests TextToSpeechViewModel under Robolectric's shadow text-to-speech engine. startedEngine
 * calls onStart and idles the main looper, for up to five seconds, until an engine instance
 * exists. It then fires the init listener with SUCCESS itself. The tests drive the utterance
 * progress listener by hand and read the shadow's language and spoken text list.
 */
package org.valnoria.gospelforkids.ui

import android.app.Application
import android.os.Looper
import android.speech.tts.TextToSpeech
import androidx.test.core.app.ApplicationProvider
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import org.valnoria.gospelforkids.analytics.Analytics
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.ux.media.texttospeech.TextToSpeechViewModel

@RunWith(RobolectricTestRunner::class)
class TextToSpeechTest {
    private val analytics = object : Analytics {
        override fun logScreen(screen: String, arguments: Map<*, *>) {}
        override fun logEvent(event: String) {}
        override fun logEvent(event: String, arguments: Map<*, *>) {}
        override fun reinitializeDimensions() {}
    }

    private val application = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = InternalPreferencesDataSource(application, CoroutineScope(Dispatchers.IO))
    /**
     * The view model is made through an anonymous subclass, with the preferences built over the
     * test application.
     */
    private val model = object : TextToSpeechViewModel(analytics, application, prefs) {}

    /** Starts the model and reports its engine ready, as the system does. */
    private fun startedEngine(): ShadowTextToSpeech {
        model.onStart()
        val deadline = System.currentTimeMillis() + 5_000
        // Stops as soon as an engine exists or the five-second deadline passes. If it times out,
        // the shadowOf call below fails on a missing instance.
        while (ShadowTextToSpeech.getLastTextToSpeechInstance() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
        }
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        return tts
    }

    @Test
    fun speechTakesTheContentLanguagesLocale() {
        // The language is stored before the engine starts, so initialisation picks it up.
        runBlocking { prefs.setIsoLanguage(Iso3Locale("spa")) }
        val tts = startedEngine()

        // The three-letter code goes into the Locale unchanged.
        assertEquals(Locale("spa"), tts.currentLanguage)
    }

    @Test
    fun anUtteranceThatFailsPartwayIsPlayedAgainOnTheNextTap() {
        val tts = startedEngine()
        model.onPlayPauseText("q1", "Who built the ark?")
        // An onStart followed by onError for the same id stands for an utterance that broke off
        // partway.
        tts.utteranceProgressListener.onStart("q1")
        tts.utteranceProgressListener.onError("q1")

        // The error leaves the model not playing, so the next tap starts the utterance again
        // instead of pausing it.
        assertFalse(model.isPlayingFlow().value)
        model.onPlayPauseText("q1", "Who built the ark?")
        // Two entries: the first attempt and the replay.
        assertEquals(2, tts.spokenTextList.size)
    }
}
