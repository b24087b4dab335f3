/*
 * Gives the CURRENT page number its divider color. It reads secondaryContainer from the Material 3
 * color scheme provided where it is invoked, so the color follows theme changes.
 */
package org.valnoria.gospelforkids.ui.compose.widget;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function2;

final class CurrentDivider implements Function2 {
    public static final CurrentDivider INSTANCE = new CurrentDivider();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composerImpl = (ComposerImpl) obj;
        ((Number) obj2).intValue();
        // Paired with end(false) below; dropping either call would leave the composer's group
        // stack unbalanced.
        composerImpl.startReplaceGroup(1141342795);
        Color color = new androidx.compose.ui.graphics.Color(((ColorScheme) composerImpl.consume(ColorSchemeKt.LocalColorScheme)).secondaryContainer);
        composerImpl.end(false);
        return color;
    }

    public CurrentDivider() {}
}
