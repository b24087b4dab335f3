/*
 * Draws a small icon button that can carry a rounded border and a colored corner triangle. The
 * first overload turns a ToolAction into an icon, a localized description and a callback that
 * reports that action, then hands off to the second overload. The second overload stacks an
 * IconButton in a Box and draws the triangle over it only when a color is given.
 */
package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.valnoria.gospelforkids.domain.enums.ToolAction

@Composable
fun ToolButton(
    toolAction: ToolAction,
    modifier: Modifier,
    enabled: Boolean = true,
    color: Color? = null,
    border: Boolean = false,
    onClicked: (ToolAction) -> Unit
) {
    // A null imageVector returns before anything is composed, so that action shows no button; a
    // null description id becomes an empty string.
    ToolButton(
        imageVector = toolAction.imageVector ?: return,
        contentDescription = toolAction.contentDescriptionId?.let { stringResource(it) } ?: "",
        modifier = modifier,
        enabled = enabled,
        color = color,
        border = border,
        onClicked = { onClicked(toolAction) }
    )
}

@Composable
fun ToolButton(
    imageVector: ImageVector,
    contentDescription: String,
    modifier: Modifier,
    enabled: Boolean = true,
    color: Color? = null,
    border: Boolean = false,
    onClicked: () -> Unit
) {
    val shape = RoundedCornerShape(4.dp)

    // The animation state exists only while color is non-null, so going between null and a color
    // shows or hides the triangle at once, while a change between two colors animates.
    val animatedColor = if (color != null) animateColorAsState(color) else null

    // Triangle in the top-start corner that shows the selected color
    val density = LocalDensity.current
    // The path is built in pixels, so the triangle's 16 dp legs become 32 px at density 2.
    val slashShapeSizePx = with(density) { 16.dp.toPx() }
    // The size and layout-direction arguments are ignored, so the triangle always sits at the left
    // edge with its legs along the top and left sides; filling closes the third side.
    val slashShape = GenericShape { _, _ ->
        moveTo(0f, 0f)
        lineTo(slashShapeSizePx, 0f)
        lineTo(0f, slashShapeSizePx)
    }

    // Clipping after the border keeps the overlay inside the rounded corners.
    val borderModifier = if (border) {
        Modifier
            .border(2.dp, MaterialTheme.colorScheme.onSurfaceVariant, shape)
            .clip(shape)
    } else {
        Modifier
    }

    Box(modifier = modifier.then(borderModifier), contentAlignment = Alignment.TopStart) {
        IconButton(onClick = onClicked, enabled = enabled) {
            Icon(imageVector = imageVector, contentDescription = contentDescription)
        }
        animatedColor?.run {
            // matchParentSize sizes the overlay to the IconButton without changing how the Box is
            // measured.
            Box(
                modifier = Modifier
                    .clip(slashShape)
                    .background(animatedColor.value, RectangleShape)
                    .matchParentSize()
            )
        }
    }
}
