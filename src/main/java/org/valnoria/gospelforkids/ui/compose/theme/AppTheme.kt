/*
 * Gives composables one place to read theme values. The extended colours and the medium shape are
 * read from the current composition. The spacing sizes are fixed dp values.
 */
package org.valnoria.gospelforkids.ui.compose.theme

import android.content.res.Configuration
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

object AppTheme {
    /**
     * Outside AppTheme this gives the light extended colours, which are LocalAppColors' default.
     */
    val extendedColors: ExtendedColorScheme
        @Composable
        get() = LocalAppColors.current

    /**
     * Portrait, square and undefined orientations all give false.
     */
    @Composable
    fun isLandscape(): Boolean = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE

    val spacerSize = 8.dp
    val horizontalSpacerSize = 16.dp
    val outsideSpacerSize = 16.dp

    val mediumShape: Shape
        @Composable
        get() = MaterialTheme.shapes.medium
}
