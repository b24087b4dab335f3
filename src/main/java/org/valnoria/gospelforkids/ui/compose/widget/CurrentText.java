/*
 * Gives the CURRENT page number its text color, which is the primary color of the Material 3 color
 * scheme supplied to the composer at the call site.
 */
package org.valnoria.gospelforkids.ui.compose.widget;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function2;

final class CurrentText implements Function2 {
    public static final CurrentText INSTANCE = new CurrentText();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composerImpl = (ComposerImpl) obj;
        ((Number) obj2).intValue();
        composerImpl.startReplaceGroup(-652842550);
        // consume reads the nearest provided LocalColorScheme, so a surrounding theme override
        // changes the result.
        Color color = new androidx.compose.ui.graphics.Color(((ColorScheme) composerImpl.consume(ColorSchemeKt.LocalColorScheme)).primary);
        composerImpl.end(false);
        return color;
    }

    public CurrentText() {}
}
