/*
 * Picks a WindowSize bucket for the current window, using the same cut-offs in both branches:
 * width below 600 dp, 840 dp or above, and height below 480 dp, 900 dp or above. In preview, sizes
 * come from the configuration's screen dp and AppTheme.isLandscape(). At runtime, the activity's
 * window bounds are measured and graded into Compact, Medium or Expanded labels for each axis. The
 * orientation then picks which axis decides the bucket.
 */
package org.valnoria.gospelforkids.ui.compose

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.unit.dp
import androidx.window.layout.WindowMetricsCalculator
import org.valnoria.gospelforkids.util.requireActivity
import org.valnoria.gospelforkids.ui.compose.theme.AppTheme
import org.valnoria.mobile.ui.compose.WindowSize
import org.valnoria.mobile.ui.compose.WindowSizeClass

@Composable
fun windowSizeIfPreview(): WindowSize = if (LocalInspectionMode.current) {
    val configuration = LocalConfiguration.current
    val width = configuration.screenWidthDp.dp
    val height = configuration.screenHeightDp.dp
    // In landscape the height decides: a 891 by 411 dp preview has height 411, below 480, so it is
    // COMPACT.
    if (AppTheme.isLandscape()) {
        when {
            height < 480.dp -> WindowSize.COMPACT
            height < 900.dp -> WindowSize.MEDIUM
            else -> WindowSize.EXPANDED
        }
    } else {
        when {
            width < 600.dp -> WindowSize.COMPACT
            width < 840.dp -> WindowSize.MEDIUM
            else -> WindowSize.EXPANDED
        }
    }
} else {
    // computeCurrentWindowMetrics takes an activity, so the composition's context must resolve to
    // one.
    val activity = LocalContext.current.requireActivity()
    val configuration = LocalConfiguration.current
    val density = LocalDensity.current
    val size = with(density) {
        // Bounds arrive in pixels and are turned into dp by the current density: a width of 1080
        // px at density 2.625 gives about 411 dp.
        WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(activity).bounds.toComposeRect().size.toDpSize()
    }

    val width = size.width
    // A negative size throws IllegalArgumentException instead of being graded.
    require(width >= 0.dp) { "Width must not be negative" }
    val widthClass = when {
        width < 600.dp -> "Compact"
        width < 840.dp -> "Medium"
        else -> "Expanded"
    }

    val height = size.height
    require(height >= 0.dp) { "Height must not be negative" }
    val heightClass = when {
        height < 480.dp -> "Compact"
        height < 900.dp -> "Medium"
        else -> "Expanded"
    }

    val windowSizeClass = WindowSizeClass(widthClass, heightClass)
    // The bucket is recomputed only when the label pair or the configuration changes.
    remember(windowSizeClass, configuration) {
        // In landscape the height class decides the size, otherwise the width class
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Only the three labels above are ever produced, and any other value falls back to
            // COMPACT.
            when (heightClass) {
                "Compact" -> WindowSize.COMPACT
                "Medium" -> WindowSize.MEDIUM
                "Expanded" -> WindowSize.EXPANDED
                else -> WindowSize.COMPACT
            }
        } else {
            when (widthClass) {
                "Compact" -> WindowSize.COMPACT
                "Medium" -> WindowSize.MEDIUM
                "Expanded" -> WindowSize.EXPANDED
                else -> WindowSize.COMPACT
            }
        }
    }
}
