/*
 * Gives PREVIOUS page numbers their background color, the scheme's primary color. The same slot is
 * also CURRENT's text color and PREVIOUS's divider color.
 */
package org.valnoria.gospelforkids.ui.compose.widget;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function2;

final class PreviousBackground implements Function2 {
    public static final PreviousBackground INSTANCE = new PreviousBackground();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composerImpl = (ComposerImpl) obj;
        ((Number) obj2).intValue();
        // Opens a replaceable group that end(false) closes before returning; removing either call
        // unbalances the composer's groups.
        composerImpl.startReplaceGroup(1058684413);
        Color color = new androidx.compose.ui.graphics.Color(((ColorScheme) composerImpl.consume(ColorSchemeKt.LocalColorScheme)).primary);
        composerImpl.end(false);
        return color;
    }

    public PreviousBackground() {}
}
