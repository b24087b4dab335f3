/*
 * Reads theme values from the current composition. getExtendedColors returns the
 * ExtendedColorScheme provided through ThemeKt.LocalAppColors, and isLandscape checks the
 * Configuration from LocalConfiguration. Each method opens a replace group with its own key and
 * closes it with end(false), so callers must pass the composer that is active at that point.
 */
package org.valnoria.gospelforkids.ui.compose.theme;

import android.content.res.Configuration;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class AppTheme {

    public static final int $stable = 0;
    public static final AppTheme INSTANCE = new AppTheme();

    public static ExtendedColorScheme getExtendedColors(ComposerImpl composer) {
        composer.startReplaceGroup(-1410349659);
        // The cast throws ClassCastException if the value provided for LocalAppColors is not an
        // ExtendedColorScheme.
        ExtendedColorScheme colors = (ExtendedColorScheme) composer.consume(ThemeKt.LocalAppColors);
        composer.end(false);
        return colors;
    }

    public static boolean isLandscape(ComposerImpl composer) {
        composer.startReplaceGroup(711790476);
        ProvidableCompositionLocal providableCompositionLocal = AndroidCompositionLocals_androidKt.LocalConfiguration;
        Configuration configuration = (Configuration) composer.consume(providableCompositionLocal);
        // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE, so portrait (1) or undefined (0)
        // returns false.
        boolean z = configuration.orientation == 2;
        composer.end(false);
        return z;
    }
}
