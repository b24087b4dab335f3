/*
 * Gives PREVIOUS page numbers their text color, onPrimary from the color scheme in effect where it
 * is invoked. CURRENT uses the same color for its background.
 */
package org.valnoria.gospelforkids.ui.compose.widget;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function2;

final class PreviousText implements Function2 {
    public static final PreviousText INSTANCE = new PreviousText();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composerImpl = (ComposerImpl) obj;
        ((Number) obj2).intValue();
        composerImpl.startReplaceGroup(843855260);
        // The scheme is consumed between startReplaceGroup and end(false), which must stay paired.
        Color color = new androidx.compose.ui.graphics.Color(((ColorScheme) composerImpl.consume(ColorSchemeKt.LocalColorScheme)).onPrimary);
        composerImpl.end(false);
        return color;
    }

    public PreviousText() {}
}
