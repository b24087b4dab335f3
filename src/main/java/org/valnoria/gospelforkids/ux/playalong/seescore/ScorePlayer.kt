/*
 * Runs playback of a score: construction builds PlayData from the score and tempo listener, and a
 * ScoreDispatcher that does the timed playing. ScorePlayer keeps a small state machine on top of
 * the dispatcher. startAt must come first, because pause acts only in STARTED and resume only in
 * PAUSED, so calls made out of order are silently ignored. The handler setters pass straight
 * through to the dispatcher, and the dispatcher's completion callback is the only path to
 * COMPLETED.
 */
package org.valnoria.gospelforkids.ux.playalong.seescore

import co.touchlab.kermit.Logger

import java.util.Calendar

import uk.co.dolphin_com.sscore.SScore
import uk.co.dolphin_com.sscore.ex.ScoreException
import uk.co.dolphin_com.sscore.playdata.Bar
import uk.co.dolphin_com.sscore.playdata.Note
import uk.co.dolphin_com.sscore.playdata.PlayData
import uk.co.dolphin_com.sscore.playdata.UserTempo

/**
 * Fails with PlayerException, after logging the cause, when the SScore library rejects the score
 * or listener while building PlayData.
 */
internal class ScorePlayer @Throws(ScorePlayer.PlayerException::class) constructor(
    score: SScore,
    listener: UserTempo
) {

    class PlayerException(message: String) : Exception(message)

    private val playData: PlayData
    private val scoreDispatcher: ScoreDispatcher
    private var state: State = State.NOT_STARTED
    private var currentBar = 0

    enum class State {
        NOT_STARTED,
        STARTED,
        PAUSED,
        STOPPED,
        COMPLETED
    }

    init {
        state = State.NOT_STARTED
        try {
            playData = PlayData(score, listener)
        } catch (ex: ScoreException) {
            Logger.e(ex) { "cannot create PlayData" }
            throw PlayerException("cannot create PlayData")
        }
        // The lambda given here is the dispatcher's only route to onComplete, which sets state to
        // COMPLETED whatever state the player was in.
        scoreDispatcher = ScoreDispatcher(playData) { onComplete(); }
    }

    fun startAt(bar: Int) {
        // currentBar is set even when no bar matches below, so a bad index still overwrites it.
        currentBar = bar

        // Playback begins one second from now
        val now = Calendar.getInstance()
        now.add(Calendar.MILLISECOND, 1000)

        // A bar is chosen by its index field, not by its position in playData; if none matches
        // (say bar 99 in a 20-bar score), nothing is dispatched and state is left unchanged.
        var barToStartAt: Bar? = null
        for (bb in playData) {
            if (bb.index == bar) {
                barToStartAt = bb
                break
            }
        }

        if (barToStartAt != null) {
            scoreDispatcher.startAt(bar, now.time)
            state = State.STARTED
        }
    }

    fun getAllNotesOnPart(): ArrayList<Note> {
        val all = ArrayList<Note>()

        // Takes only part 0 of every bar, in bar order, so notes of other parts are never
        // returned.
        playData.map { bar -> bar.part(0) }
            .forEach { notePart -> all.addAll(notePart) }

        return all
    }

    fun pause() {
        if (state == State.STARTED) {

            scoreDispatcher.pause()
            // currentBar is read back from the dispatcher after pausing, so it holds where
            // playback stopped rather than where it started.
            currentBar = scoreDispatcher.currentBar()

            state = State.PAUSED
        }
    }

    fun resume() {
        if (state == State.PAUSED) {
            scoreDispatcher.resume()

            state = State.STARTED
        }
    }

    fun setBarEndHandler(lambda: ScoreDispatcher.EventHandler?) {
        scoreDispatcher.setBarEndHandler(lambda)
    }

    fun setEndHandler(lambda: ScoreDispatcher.EventHandler?) {
        scoreDispatcher.setEndHandler(lambda)
    }

    fun setNoteHandler(lambda: ScoreDispatcher.NoteEventHandler?) {
        scoreDispatcher.setNoteHandler(lambda)
    }

    fun state(): State {
        return state
    }

    fun stop() {
        // stop is accepted in any state and resets to NOT_STARTED with bar 0, so a later startAt
        // is needed before pause or resume act again.
        scoreDispatcher.stop()

        state = State.NOT_STARTED
        currentBar = 0
    }

    private fun onComplete() {
        state = State.COMPLETED
    }
}
