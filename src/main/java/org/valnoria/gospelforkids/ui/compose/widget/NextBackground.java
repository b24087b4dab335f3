/*
 * Gives NEXT page numbers their background color: secondaryContainer from the Material 3 color
 * scheme in effect where it is invoked. NextDivider and CurrentDivider read the same slot.
 */
package org.valnoria.gospelforkids.ui.compose.widget;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function2;

final class NextBackground implements Function2 {
    public static final NextBackground INSTANCE = new NextBackground();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composerImpl = (ComposerImpl) obj;
        ((Number) obj2).intValue();
        // This group is closed by end(false) before the color is returned, so the two calls must
        // stay paired.
        composerImpl.startReplaceGroup(-1516946311);
        Color color = new androidx.compose.ui.graphics.Color(((ColorScheme) composerImpl.consume(ColorSchemeKt.LocalColorScheme)).secondaryContainer);
        composerImpl.end(false);
        return color;
    }

    public NextBackground() {}
}
