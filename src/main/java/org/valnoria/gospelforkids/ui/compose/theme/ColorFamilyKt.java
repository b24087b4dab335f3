/*
 * Builds a private ColorFamily at class load whose four values are all Color.Unspecified.
 */
package org.valnoria.gospelforkids.ui.compose.theme;

import androidx.compose.ui.graphics.Color;

public final class ColorFamilyKt {

    private static final ColorFamily unspecified_scheme;

    static {
        long unspecified = Color.Unspecified;
        unspecified_scheme = new ColorFamily(unspecified, unspecified, unspecified, unspecified);
    }
}
