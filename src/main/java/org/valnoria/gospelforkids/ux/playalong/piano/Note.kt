/*
 * Models a pitch class in a given octave. Equality and hashing use both fields, notes sort by
 * octave first, and inc steps to the next pitch.
 */
package org.valnoria.gospelforkids.ux.playalong.piano

class Note(val pitch: PitchClass, val octave: Int) : Comparable<Note> {
    override fun toString(): String = if (pitch in sharpNotes) {
        "${pitch.dec()}#$octave"
    } else {
        "${pitch}${octave}"
    }

    /**
     * The octave decides first and the pitch only breaks ties. A note in a higher octave ranks
     * above one in a lower octave, even when its pitch is lower.
     */
    override fun compareTo(other: Note): Int = when {
        pitch == other.pitch && octave == other.octave -> 0
        pitch == other.pitch && octave > other.octave -> 1
        pitch > other.pitch && octave >= other.octave -> 1
        pitch < other.pitch && octave > other.octave -> 1
        else -> -1
    }

    override fun equals(other: Any?): Boolean = (other as? Note)?.let { otherNote ->
        pitch == otherNote.pitch && octave == otherNote.octave
    } ?: false

    override fun hashCode(): Int = (pitch.hashCode() * 31) + octave

    fun inc(): Note = when (pitch) {
        // B wraps around to C in the next octave, so B3 becomes C4.
        PitchClass.B -> Note(PitchClass.C, octave + 1)
        else -> Note(pitch.inc(), octave)
    }
}
