/*
 * Holds four packed Compose color values (color, onColor, colorContainer, onColorContainer) as raw
 * longs in final fields, so an instance cannot change after construction. equals, hashCode and
 * toString all work on those longs. Two families are therefore equal exactly when all four packed
 * values match.
 */
package org.valnoria.gospelforkids.ui.compose.theme;

import androidx.compose.animation.Scale$$ExternalSyntheticOutline0;
import androidx.compose.runtime.Anchor$$ExternalSyntheticOutline0;
import androidx.compose.ui.graphics.Color;
import androidx.work.NetworkType$EnumUnboxingLocalUtility;

public final class ColorFamily {

    public static final int $stable = 0;
    private final long color;
    private final long onColor;
    private final long colorContainer;
    private final long onColorContainer;

    /**
     * Stores the values as given, with no check, so Color.Unspecified or any other packed long is
     * accepted.
     */
    public ColorFamily(long color, long onColor, long colorContainer, long onColorContainer) {
        this.color = color;
        this.onColor = onColor;
        this.colorContainer = colorContainer;
        this.onColorContainer = onColorContainer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorFamily)) {
            return false;
        }
        ColorFamily other = (ColorFamily) obj;
        // Compares fields in declaration order with Color.equals_impl0 on the packed longs and
        // stops at the first mismatch.
        return Color.equals_impl0(this.color, other.color) && Color.equals_impl0(this.onColor, other.onColor)
                && Color.equals_impl0(this.colorContainer, other.colorContainer)
                && Color.equals_impl0(this.onColorContainer, other.onColorContainer);
    }

    /**
     * Returns the packed long, not a boxed Color object.
     */
    public final long getColor_0d7_KjU() {
        return this.color;
    }

    public final long getColorContainer_0d7_KjU() {
        return this.colorContainer;
    }

    public final long getOnColorContainer_0d7_KjU() {
        return this.onColorContainer;
    }

    @Override
    public final int hashCode() {
        // Starts from Long.hashCode(color) * 31, folds in onColor and then colorContainer through
        // the helper with factor 31, and adds Long.hashCode(onColorContainer) last. Because it
        // reads the same longs that equals compares, equal families get equal hashes.
        return Long.hashCode(this.onColorContainer)
                + Scale$$ExternalSyntheticOutline0.m(Scale$$ExternalSyntheticOutline0.m(
                        Long.hashCode(this.color) * 31, 31, this.onColor), 31, this.colorContainer);
    }

    @Override
    public final String toString() {
        // Each value is rendered with Color.toString_impl first. The results are joined as
        // ColorFamily(color=…, onColor=…, colorContainer=…, onColorContainer=…).
        String colorString = Color.toString_impl(this.color);
        String onColorString = Color.toString_impl(this.onColor);
        String colorContainerString = Color.toString_impl(this.colorContainer);
        String onColorContainerString = Color.toString_impl(this.onColorContainer);
        return NetworkType$EnumUnboxingLocalUtility.m(Anchor$$ExternalSyntheticOutline0.m("ColorFamily(color=",
                colorString, ", onColor=", onColorString, ", colorContainer="), colorContainerString,
                ", onColorContainer=", onColorContainerString, ")");
    }
}
