/*
 * Lists the instruments offered for playback. Each pairs a MIDI program number, stored as a byte,
 * with a string resource for its display name. Declaration order, which getEntries also keeps, is
 * not numeric order: MUSIC_BOX (10) comes after XYLOPHONE (13).
 */
package org.valnoria.gospelforkids.ux.playalong.piano.midi;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import org.valnoria.gospelforkids.R;

public enum MidiInstrument {
    ACOUSTIC_GRAND_PIANO((byte) 0, R.string.acoustic_grand_piano),
    ELECTRIC_GRAND_PIANO((byte) 2, R.string.electric_grand_piano),
    XYLOPHONE((byte) 13, R.string.xylophone),
    MUSIC_BOX((byte) 10, R.string.music_box),
    CHURCH_ORGAN((byte) 19, R.string.church_organ);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int instrumentNameRes;
    /**
     * Every value shown lies between 0 and 19, inside the non-negative byte range of 0 to 127.
     */
    private final byte midiInstrumentNumber;

    MidiInstrument(byte midiInstrumentNumber, int instrumentNameRes) {
        this.midiInstrumentNumber = midiInstrumentNumber;
        this.instrumentNameRes = instrumentNameRes;
    }

    public final byte getMidiInstrumentNumber() {
        return this.midiInstrumentNumber;
    }

    public final int getInstrumentNameRes() {
        return this.instrumentNameRes;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
