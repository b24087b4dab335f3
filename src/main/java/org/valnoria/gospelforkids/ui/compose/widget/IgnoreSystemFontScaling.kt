package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

/**
 * Runs the content with the current pixel density but a font scale of 1, so sp text sizes ignore
 * the system font-size setting.
 */
@Composable
fun IgnoreSystemFontScaling(content: @Composable () -> Unit) {
    // Keep the current density but pin the font scale to 1
    CompositionLocalProvider(
        LocalDensity provides Density(LocalDensity.current.density, fontScale = 1f),
        content = content,
    )
}
