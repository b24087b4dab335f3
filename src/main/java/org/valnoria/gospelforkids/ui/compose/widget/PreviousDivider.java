/*
 * Gives PREVIOUS page numbers their divider color, primary from the Material 3 color scheme
 * supplied where it is invoked. This is the same color as the PREVIOUS background.
 */
package org.valnoria.gospelforkids.ui.compose.widget;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function2;

final class PreviousDivider implements Function2 {
    public static final PreviousDivider INSTANCE = new PreviousDivider();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composerImpl = (ComposerImpl) obj;
        ((Number) obj2).intValue();
        // Must be closed by the end(false) call below before the color is returned.
        composerImpl.startReplaceGroup(629026107);
        Color color = new androidx.compose.ui.graphics.Color(((ColorScheme) composerImpl.consume(ColorSchemeKt.LocalColorScheme)).primary);
        composerImpl.end(false);
        return color;
    }

    public PreviousDivider() {}
}
