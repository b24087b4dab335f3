/*
 * Drives timed score playback with a java.util.Timer. startAt cancels any running timer, then
 * queues one task for each group of simultaneous notes, one for each bar end, and a final end
 * task, all at absolute dates. The tasks run on the timer's single daemon thread, which writes
 * currentBar. That field is volatile, so callers on other threads read the latest bar. Handlers
 * can be set or cleared at any time and are read only when each task fires.
 */
package org.valnoria.gospelforkids.ux.playalong.seescore

import java.util.Date
import java.util.Timer
import java.util.TimerTask
import uk.co.dolphin_com.sscore.playdata.Bar
import uk.co.dolphin_com.sscore.playdata.Note
import uk.co.dolphin_com.sscore.playdata.PlayData

/**
 * Plays the play data's bars in time on a timer thread: the notes starting together go to the note
 * handler, each finished bar to the bar-end handler, and the end of the last bar to the end handler
 * and then [onEnd].
 */
class ScoreDispatcher(
    private val playData: PlayData,
    private val onEnd: () -> Unit,
) {
    fun interface NoteEventHandler {
        fun startNotes(notes: List<Note>)
    }

    fun interface EventHandler {
        fun event(index: Int, started: Boolean)
    }

    private var noteHandler: NoteEventHandler? = null
    private var barEndHandler: EventHandler? = null
    private var endHandler: EventHandler? = null
    private var timer: Timer? = null
    @Volatile
    private var currentBar = 0

    fun setNoteHandler(handler: NoteEventHandler?) {
        noteHandler = handler
    }

    fun setBarEndHandler(handler: EventHandler?) {
        barEndHandler = handler
    }

    fun setEndHandler(handler: EventHandler?) {
        endHandler = handler
    }

    fun currentBar(): Int = currentBar

    fun startAt(bar: Int, start: Date) {
        stop()
        currentBar = bar
        // Bars with an index below the start bar are dropped. If none remain, only the end task is
        // queued, and it reports the start bar.
        val bars = playData.filter { it.index >= bar }
        val newTimer = Timer("ScoreDispatcher", true)
        var at = start.time
        bars.forEach { b ->
            schedule(newTimer, at, b)
            // Times are epoch milliseconds, and each bar starts where the previous one ends. For
            // example, a start of 1000 with bars of 2000 and 1500 queues them at 1000 and 3000,
            // and the end at 4500.
            at += b.duration
        }
        newTimer.schedule(task {
            endHandler?.event(bars.lastOrNull()?.index ?: bar, false)
            onEnd()
        }, Date(at))
        timer = newTimer
    }

    private fun schedule(timer: Timer, barStart: Long, bar: Bar) {
        val notes = (0 until bar.numParts()).flatMap { bar.part(it) }
        // Notes from every part are grouped by start offset and sorted. A chord spread across
        // parts therefore arrives in one startNotes call, and groups fire in time order.
        notes.groupBy { it.start }.toSortedMap().forEach { (start, together) ->
            timer.schedule(task {
                currentBar = bar.index
                noteHandler?.startNotes(together)
            }, Date(barStart + start))
        }
        timer.schedule(task { barEndHandler?.event(bar.index, false) }, Date(barStart + bar.duration))
    }

    fun pause() {
        // Cancelling the timer discards every queued task, so no handler fires afterwards,
        // including the end handler.
        timer?.cancel()
        timer = null
    }

    fun resume() {
        // Playback restarts from the beginning of the bar of the last note group that fired, not
        // from the exact moment of the pause.
        startAt(currentBar, Date())
    }

    fun stop() {
        timer?.cancel()
        timer = null
    }

    private fun task(body: () -> Unit) = object : TimerTask() {
        override fun run() = body()
    }
}
