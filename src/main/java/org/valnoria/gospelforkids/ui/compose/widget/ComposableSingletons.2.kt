package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.util.DrawableUtils
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.ui.compose.theme.AppTheme

object ComposableSingletons {
    /**
     * Draws the warning overlay inside a fixed 128dp cyan square, passing null and a no-op
     * callback.
     */
    val `lambda-808230690`: @Composable () -> Unit = {
        Box(modifier = Modifier.size(128.dp).background(Color.Cyan, RectangleShape)) {
            WarningOverlay(null, {})
        }
    }

    // Card content: a warning icon centered in a 36dp box
    val `lambda-1041758279`: @Composable ColumnScope.() -> Unit = {
        Box(modifier = Modifier.size(36.dp)) {
            // Icon arguments are positional: the warning drawable, a localized content
            // description, centering inside the 36dp box, then the theme's warning tint.
            Icon(
                DrawableUtils.getWarning(),
                stringResource(R.string.warning),
                Modifier.align(Alignment.Center),
                AppTheme.extendedColors.warningColor.color
            )
        }
    }
}
