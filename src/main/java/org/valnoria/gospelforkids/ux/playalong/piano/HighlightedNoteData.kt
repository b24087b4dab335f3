/*
 * Pairs a MIDI note number with its note highlight mode.
 */
package org.valnoria.gospelforkids.ux.playalong.piano

data class HighlightedNoteData(
    val midiNoteNumber: Int,
    val highlightMode: NoteHighlightMode,
)
