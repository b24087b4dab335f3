// Stand-in for the SeeScore sheet-music SDK (uk.co.dolphin_com.sscore, Dolphin Computing; not on any
// registry): a plain renderer written for this project, see SScore.java.
package uk.co.dolphin_com.sscore.playdata;

import java.util.List;

public class Bar {
    public final int index;
    /** Length of the bar in ms at the user's tempo. */
    public final int duration;
    private final List<List<Note>> parts;

    Bar(int index, int duration, List<List<Note>> parts) {
        this.index = index;
        this.duration = duration;
        this.parts = parts;
    }

    public int numParts() {
        return parts.size();
    }

    public List<Note> part(int partIndex) {
        return parts.get(partIndex);
    }
}
