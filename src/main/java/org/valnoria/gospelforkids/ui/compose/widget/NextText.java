/*
 * Gives NEXT page numbers their text color, primaryContainer from the Material 3 color scheme
 * provided where it is invoked.
 */
package org.valnoria.gospelforkids.ui.compose.widget;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function2;

final class NextText implements Function2 {
    public static final NextText INSTANCE = new NextText();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composerImpl = (ComposerImpl) obj;
        ((Number) obj2).intValue();
        composerImpl.startReplaceGroup(-394667112);
        // The scheme is read inside the group, so the value comes from the scheme current at this
        // point of composition; end(false) then closes the group.
        Color color = new androidx.compose.ui.graphics.Color(((ColorScheme) composerImpl.consume(ColorSchemeKt.LocalColorScheme)).primaryContainer);
        composerImpl.end(false);
        return color;
    }

    public NextText() {}
}
