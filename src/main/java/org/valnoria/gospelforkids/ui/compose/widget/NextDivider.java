/*
 * Gives NEXT page numbers their divider color, secondaryContainer from the color scheme supplied
 * to the composer. The divider and background of a NEXT number therefore share one color.
 */
package org.valnoria.gospelforkids.ui.compose.widget;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function2;

final class NextDivider implements Function2 {
    public static final NextDivider INSTANCE = new NextDivider();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composerImpl = (ComposerImpl) obj;
        ((Number) obj2).intValue();
        // The group opened here is closed by end(false) below, which keeps the composer balanced.
        composerImpl.startReplaceGroup(727612087);
        Color color = new androidx.compose.ui.graphics.Color(((ColorScheme) composerImpl.consume(ColorSchemeKt.LocalColorScheme)).secondaryContainer);
        composerImpl.end(false);
        return color;
    }

    public NextDivider() {}
}
