package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

/**
 * Wraps directionPadInner in a Surface, which supplies the theme's surface color behind it.
 */
private val directionPadSurface = @Composable {
    Surface(
        content = directionPadInner,
    )
}
