/*
 * Holds a painter and a tint flag, and when invoked in composition draws the painter as a 64dp
 * image with no content description. Tinting is optional.
 */
package org.valnoria.gospelforkids.domain.usecase

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

class ParentGateImage(
    private val painter: Painter,
    private val tintImage: Boolean,
) {
    @Composable
    operator fun invoke() {
        val modifier = Modifier.size(64.dp)

        // SrcIn keeps the image's alpha shape but replaces its colours with the theme primary
        // colour. A black icon on a transparent background therefore becomes a primary-coloured
        // silhouette.
        val colorFilter = if (tintImage) {
            BlendModeColorFilter(
                color = MaterialTheme.colorScheme.primary,
                blendMode = BlendMode.SrcIn
            )
        } else {
            null
        }

        Image(
            painter = painter,
            contentDescription = null,
            modifier = modifier,
            colorFilter = colorFilter,
        )
    }
}
