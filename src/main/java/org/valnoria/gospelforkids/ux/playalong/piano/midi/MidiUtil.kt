/*
 * Turns each MidiEvent into a raw MIDI byte message on the first channel and writes it to the
 * wrapped MidiDriver. The driver is started and stopped through startDriver and stopDriver.
 */
package org.valnoria.gospelforkids.ux.playalong.piano.midi

import org.billthefarmer.mididriver.MidiDriver

class MidiUtil(private val midiDriver: MidiDriver) {
    fun sendMidiEvent(event: MidiEvent) {
        // The first byte is the MIDI status byte (message type combined with the channel)
        when (event) {
            is MidiEvent.Note.On -> {
                midiDriver.write(
                    byteArrayOf(
                        (0x90 or CHANNEL_1.toInt()).toByte(),
                        event.midiNoteNumber.toByte(),
                        VELOCITY
                    )
                )
            }

            is MidiEvent.Note.Off -> {
                midiDriver.write(
                    byteArrayOf(
                        (0x80 or CHANNEL_1.toInt()).toByte(),
                        event.midiNoteNumber.toByte(),
                        VELOCITY
                    )
                )
            }

            is MidiEvent.ChangeInstrument -> {
                midiDriver.write(
                    byteArrayOf(
                        (0xC0 or CHANNEL_1.toInt()).toByte(),
                        event.instrument.midiInstrumentNumber
                    )
                )
            }
        }
    }

    fun startDriver() {
        midiDriver.start()
    }

    fun stopDriver() {
        midiDriver.stop()
    }

    companion object {
        /**
         * MIDI data bytes range from 0 to 127, so 110 is a fairly loud velocity.
         */
        private const val VELOCITY = 110.toByte()
        /**
         * Status bytes number channels 0 to 15, so 0 is the first channel.
         */
        private const val CHANNEL_1 = 0.toByte()
        private const val MIDI_NOTE_NUMBER_START = 21
    }
}
