// Stand-in for the SeeScore sheet-music SDK (uk.co.dolphin_com.sscore, Dolphin Computing; not on any
// registry): a plain renderer written for this project, see SScore.java.
package uk.co.dolphin_com.sscore;

import android.graphics.Canvas;
import android.graphics.Paint;

/** One line of music: a run of consecutive bars, drawn as a five-line staff per enabled part. */
public class SSystem {
    public static class BarRange {
        public final int startBarIndex;
        public final int numBars;

        BarRange(int startBarIndex, int numBars) {
            this.startBarIndex = startBarIndex;
            this.numBars = numBars;
        }
    }

    private final SScore score;
    private final int index;
    private final BarRange barRange;
    private final float magnification;
    private final boolean[] partsEnabled;

    SSystem(SScore score, int index, int startBar, int numBars, float magnification, boolean[] partsEnabled) {
        this.score = score;
        this.index = index;
        this.barRange = new BarRange(startBar, numBars);
        this.magnification = magnification;
        this.partsEnabled = partsEnabled;
    }

    public int index() {
        return index;
    }

    public BarRange getBarRange() {
        return barRange;
    }

    public boolean containsBar(int barIndex) {
        return barIndex >= barRange.startBarIndex && barIndex < barRange.startBarIndex + barRange.numBars;
    }

    /**
     * This stub ignores the TypefaceLoader argument and draws only five-line staves, bar lines and
     * round note heads, placed by MIDI pitch and start division, where the SeeScore library draws
     * full engraved notation.
     */
    public void draw(Canvas canvas, TypefaceLoader loader, Point topLeft, float magnification, int argbColour, RenderItem[] colourItems) {
        float scale = this.magnification * magnification;
        float barWidth = SScore.BAR_WIDTH * scale;
        float lineGap = 6f * scale;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(argbColour);
        paint.setStrokeWidth(Math.max(1f, scale));
        float y0 = topLeft.y;
        for (int part = 0; part < score.numParts(); part++) {
            if (partsEnabled != null && part < partsEnabled.length && !partsEnabled[part]) continue;
            float width = barWidth * barRange.numBars;
            for (int line = 0; line < 5; line++) {
                canvas.drawLine(topLeft.x, y0 + line * lineGap, topLeft.x + width, y0 + line * lineGap, paint);
            }
            for (int b = 0; b <= barRange.numBars; b++) {
                canvas.drawLine(topLeft.x + b * barWidth, y0, topLeft.x + b * barWidth, y0 + 4 * lineGap, paint);
            }
            for (int b = 0; b < barRange.numBars; b++) {
                int barIndex = barRange.startBarIndex + b;
                int length = Math.max(1, score.barDivisions.get(barIndex));
                for (SScore.XmlNote note : score.parts.get(part).get(barIndex)) {
                    paint.setColor(colourOf(part, barIndex, note.item_h, argbColour, colourItems));
                    float x = topLeft.x + b * barWidth + (note.start + 0.5f) * barWidth / (length + 1);
                    // E4 (MIDI 64) sits on the bottom line; each semitone is half a step here
                    float y = y0 + 4 * lineGap - (note.midiPitch == 0 ? 2 * lineGap : (note.midiPitch - 64) * lineGap / 4);
                    canvas.drawCircle(x, y, lineGap / 2, paint);
                }
                paint.setColor(argbColour);
            }
            y0 += SScore.SYSTEM_HEIGHT * scale;
        }
    }

    private static int colourOf(int part, int bar, int itemH, int colour, RenderItem[] items) {
        if (items == null) return colour;
        for (RenderItem item : items) {
            if (item.partIndex == part && item.barIndex == bar && item.item_h == itemH) colour = item.colour;
        }
        return colour;
    }
}
