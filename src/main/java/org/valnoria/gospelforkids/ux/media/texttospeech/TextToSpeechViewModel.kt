/*
 * Owns one TextToSpeech engine for a subclass view model. The engine is built when the lifecycle
 * starts and shut down when it stops. Playing state and the character range being spoken are
 * published as state flows. onPlayPauseText toggles speech for an id: it starts from the
 * beginning, pauses, or resumes by speaking the rest of the text from a saved offset. When it
 * resumes, the listener maps ranges reported within that substring back to offsets in the full
 * text.
 */
package org.valnoria.gospelforkids.ux.media.texttospeech

import android.app.Application
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import androidx.lifecycle.viewModelScope
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.valnoria.gospelforkids.analytics.Analytics
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.ui.LifeCycleViewModel

/**
 * The TextToSpeechViewModel class is used for ViewModels in which we wish to utilize TextToSpeech functionality
 * within the app.
 */
abstract class TextToSpeechViewModel constructor(
    analytics: Analytics,
    val application: Application,
    val prefs: InternalPreferencesDataSource
) : LifeCycleViewModel(analytics) {

    companion object {
        private const val INITIAL_POSITION = 0
    }

    private var textToSpeech: TextToSpeech? = null
    private var initJob: Job? = null
    private val isPlayingFlow = MutableStateFlow(false)
    fun isPlayingFlow() = isPlayingFlow

    /**
     * Engine-reported start of the previous range in the current resumed substring, used to
     * compute how far speech has advanced.
     */
    private var previousStartPosition = INITIAL_POSITION
    /**
     * Offset in the full text where the current range begins, and where a resumed utterance
     * starts.
     */
    private var startPositionToResumeAt = INITIAL_POSITION

    val textToSpeechDataFlow = MutableStateFlow<TextToSpeechData?>(null)

    private var currentId: String? = null
    /**
     * True while speaking a substring after a pause, so reported ranges are relative and need
     * shifting.
     */
    private var shouldResumeCurrentSpeech = false

    private suspend fun initializeTextToSpeech() {
        // Keeps a second engine from being built if onStart runs again before onStop.
        if (textToSpeech != null) return

        // The language is read here because the engine's init callback is not a suspend lambda.
        val currentLanguage = currentLanguage().value
        textToSpeech = TextToSpeech(application) { status ->
            if (status == TextToSpeech.SUCCESS) {
                textToSpeech?.language = Locale(currentLanguage)
                textToSpeech?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                    override fun onRangeStart(utteranceId: String?, start: Int, end: Int, frame: Int) {
                        if (shouldResumeCurrentSpeech) {
                            // Adds the advance since the last range to the saved offset. For
                            // example, after resuming at 10, ranges starting at 0, 6 and 12 map to
                            // 10, 16 and 22.
                            startPositionToResumeAt = (start - previousStartPosition) + startPositionToResumeAt
                            textToSpeechDataFlow.value = TextToSpeechData(
                                id = utteranceId,
                                startIndex = startPositionToResumeAt,
                                endIndex = startPositionToResumeAt + (end - start)
                            )
                            // Keeps the engine's own start so the next range's delta is measured
                            // from it.
                            previousStartPosition = start
                        } else {
                            // Ranges of a full-text utterance are already absolute, so they are
                            // stored as-is.
                            startPositionToResumeAt = start
                            textToSpeechDataFlow.value = TextToSpeechData(
                                id = utteranceId,
                                startIndex = start,
                                endIndex = end
                            )
                        }
                    }

                    override fun onDone(utteranceId: String?) {
                        // update ui
                        isPlayingFlow.value = false
                        // Clears the highlight, and resets state so the next play of the same id
                        // starts from the beginning.
                        textToSpeechDataFlow.value = null

                        //reset data
                        startPositionToResumeAt = INITIAL_POSITION
                        shouldResumeCurrentSpeech = false
                    }

                    // A failed utterance ends like a finished one.
                    override fun onError(utteranceId: String?) = onDone(utteranceId)

                    override fun onStart(utteranceId: String?) {
                        // update ui
                        isPlayingFlow.value = true
                    }

                    // Unlike onDone, this keeps startPositionToResumeAt, so a paused utterance can
                    // resume.
                    override fun onStop(utteranceId: String?, interrupted: Boolean) {
                        // update ui
                        isPlayingFlow.value = false
                        textToSpeechDataFlow.value = null
                    }
                })
            }
        }
    }

    suspend fun currentLanguage(): Iso3Locale = prefs.isoLanguageFlow.first()

    fun onPlayPauseText(id: String, textToSpeak: String, ) {
        // Same id toggles between pause and resume. A new id restarts, and QUEUE_FLUSH drops
        // whatever was speaking.
        if (id == currentId) {
            if (isPlayingFlow.value) {
                // stop tts
                shouldResumeCurrentSpeech = true
                // The resumed substring's ranges will start again from 0.
                previousStartPosition = INITIAL_POSITION
                textToSpeech?.stop()
            } else {
                // start tts from the current saved position.
                val startIndex = startPositionToResumeAt.coerceIn(0, textToSpeak.length)
                textToSpeech?.speak(
                    textToSpeak.substring(startIndex),
                    TextToSpeech.QUEUE_FLUSH, null, id)
            }
        } else {
            // play from start
            currentId = id
            // Ranges for the new utterance are treated as absolute, which overwrites any saved
            // offset on the first range.
            shouldResumeCurrentSpeech = false
            textToSpeech?.speak(textToSpeak, TextToSpeech.QUEUE_FLUSH, null, id)
        }
    }

    /**
     * Interface callback for receiving notice that our composable has entered the lifecycle
     * STARTED state.
     */
    final override fun onStart() {
        initJob = viewModelScope.launch {
            initializeTextToSpeech()
        }
    }

    /**
     * Interface callback for receiving notice that our composable has left the lifecycle
     * STARTED state.
     */
    final override fun onStop() {
        // Stops an engine setup still in progress. Then, if speech was playing, it marks it for
        // resume before releasing the engine; onStart builds a new one.
        initJob?.cancel()
        initJob = null
        if (isPlayingFlow.value) {
            shouldResumeCurrentSpeech = true
            previousStartPosition = INITIAL_POSITION
            textToSpeech?.stop()
        }
        textToSpeech?.shutdown()
        textToSpeech = null

        //reset data
        isPlayingFlow.value = false
        textToSpeechDataFlow.value = null
    }

    /**
     * Halts speech without setting the resume flag or clearing the saved offset.
     */
    fun stop() {
        textToSpeech?.stop()
    }
}
