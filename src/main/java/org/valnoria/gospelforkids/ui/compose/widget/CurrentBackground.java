/*
 * Gives the CURRENT page number its background color. It reads onPrimary from the Material 3 color
 * scheme provided where it is invoked and returns it as a Color.
 */
package org.valnoria.gospelforkids.ui.compose.widget;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function2;

final class CurrentBackground implements Function2 {
    public static final CurrentBackground INSTANCE = new CurrentBackground();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composerImpl = (ComposerImpl) obj;
        ((Number) obj2).intValue();
        // The group opened here must be closed by end(false) before returning, which keeps the
        // composer's groups balanced.
        composerImpl.startReplaceGroup(1847939401);
        Color color = new androidx.compose.ui.graphics.Color(((ColorScheme) composerImpl.consume(ColorSchemeKt.LocalColorScheme)).onPrimary);
        composerImpl.end(false);
        return color;
    }

    public CurrentBackground() {}
}
