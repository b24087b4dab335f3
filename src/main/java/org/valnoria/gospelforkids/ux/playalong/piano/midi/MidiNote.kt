/*
 * Pairs a Note with its integer MIDI note number.
 */
package org.valnoria.gospelforkids.ux.playalong.piano.midi

import org.valnoria.gospelforkids.ux.playalong.piano.Note

data class MidiNote(
    val note: Note,
    val noteNumber: Int,
)
