/*
 * Models MIDI commands: note on and off carry a note number, and instrument changes carry an
 * instrument.
 */
package org.valnoria.gospelforkids.ux.playalong.piano.midi

sealed class MidiEvent {
    sealed class Note(val midiNoteNumber: Int) : MidiEvent() {
        class Off(midiNoteNumber: Int) : Note(midiNoteNumber)
        class On(midiNoteNumber: Int) : Note(midiNoteNumber)
    }

    class ChangeInstrument(val instrument: MidiInstrument) : MidiEvent()
}
