/*
 * Holds a text color and an underline color, each packed in a long, together with a character
 * range. It provides value equality, hashing and a readable string. The constructor always sets
 * startChar to 0, and only endChar comes from the caller.
 */
package org.valnoria.gospelforkids.ui.compose;

import androidx.compose.ui.graphics.Color;

public final class UnderlineTextData {
    public static final int $stable = 8;
    private final long textColor;
    private final long underlineColor;
    /**
     * Not final, but nothing in this class assigns it after construction, so it stays at 0.
     */
    private int startChar;
    private int endChar;

    public UnderlineTextData(long textColor, long underlineColor, int endChar) {
        this.textColor = textColor;
        this.underlineColor = underlineColor;
        this.startChar = 0;
        this.endChar = endChar;
    }

    public final long getTextColor_0d7_KjU() {
        return this.textColor;
    }

    public final long getUnderlineColor_0d7_KjU() {
        return this.underlineColor;
    }

    public final int getStartChar() {
        return this.startChar;
    }

    public final int getEndChar() {
        return this.endChar;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnderlineTextData)) {
            return false;
        }
        UnderlineTextData underlineTextData = (UnderlineTextData) other;
        // The colors are compared through Color.equals_impl0 and the range bounds by plain int
        // equality; all four must match.
        return Color.equals_impl0(this.textColor, underlineTextData.textColor) && Color.equals_impl0(this.underlineColor, underlineTextData.underlineColor) && this.startChar == underlineTextData.startChar && this.endChar == underlineTextData.endChar;
    }

    @Override
    public final int hashCode() {
        // Folds the four fields in declaration order with multiplier 31. For example, if every
        // field is 0, each step adds 0, so the result is 0.
        return (((((Long.hashCode(this.textColor) * 31) + Long.hashCode(this.underlineColor)) * 31) + Integer.hashCode(this.startChar)) * 31) + Integer.hashCode(this.endChar);
    }

    @Override
    public final String toString() {
        // The colors are formatted through Color.toString_impl rather than printed as raw packed
        // longs.
        return "UnderlineTextData(textColor=" + Color.toString_impl(this.textColor) + ", underlineColor=" + Color.toString_impl(this.underlineColor) + ", startChar=" + this.startChar + ", endChar=" + this.endChar + ")";
    }
}
