// Stand-in for the SeeScore sheet-music SDK (uk.co.dolphin_com.sscore, Dolphin Computing; not on any
// registry): a plain renderer written for this project, see SScore.java.
package uk.co.dolphin_com.sscore.playdata;

/** One played note: its MIDI pitch (0 for a rest), its start in ms from the start of its bar and its length in ms. */
public class Note {
    public final int midiPitch;
    public final int startBarIndex;
    public final int partIndex;
    public final int item_h;
    public final int start;
    public final long midi_duration;

    public Note(int midiPitch, int startBarIndex, int partIndex, int item_h, int start, long midi_duration) {
        this.midiPitch = midiPitch;
        this.startBarIndex = startBarIndex;
        this.partIndex = partIndex;
        this.item_h = item_h;
        this.start = start;
        this.midi_duration = midi_duration;
    }
}
