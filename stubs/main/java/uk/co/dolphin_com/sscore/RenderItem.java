// Stand-in for the SeeScore sheet-music SDK (uk.co.dolphin_com.sscore, Dolphin Computing; not on any
// registry): a plain renderer written for this project, see SScore.java.
package uk.co.dolphin_com.sscore;

/** Colours one item (note head, stem...) of a bar when a system is drawn. */
public class RenderItem {
    public static final int ColourRenderFlags_notehead = 1;
    public static final int ColourRenderFlags_stem = 2;
    public static final int ColourRenderFlags_beam = 4;
    public static final int ColourRenderFlags_rest = 8;

    public final int partIndex;
    public final int barIndex;
    public final int item_h;
    public final int colour;
    public final int[] flags;

    public RenderItem(int partIndex, int barIndex, int item_h, int colour, int[] flags) {
        this.partIndex = partIndex;
        this.barIndex = barIndex;
        this.item_h = item_h;
        this.colour = colour;
        this.flags = flags;
    }
}
