/*
 * Immutable set of three packed color values, background, text and highlight, each kept as a long
 * and read back through its own getter.
 */
package org.valnoria.gospelforkids.ux.music.songdetail;

public final class SongAnimationsColors {
    public static final int $stable = 0;
    private final long background;
    private final long highlight;
    private final long text;

    /**
     * Callers must pass background, text, highlight in this order, which differs from the field
     * declaration order.
     */
    public SongAnimationsColors(long background, long text, long highlight) {
        this.background = background;
        this.text = text;
        this.highlight = highlight;
    }

    public final long getBackground_0d7_KjU() {
        return this.background;
    }

    public final long getText_0d7_KjU() {
        return this.text;
    }

    public final long getHighlight_0d7_KjU() {
        return this.highlight;
    }
}
