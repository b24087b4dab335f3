/*
 * Builds the Eraser vector icon on the first read of the property and keeps it in a file-private
 * field, so later reads reuse the same ImageVector. On a miss the getter builds one NonZero-filled
 * path of three closed subpaths, caches it and returns it.
 */
package org.valnoria.gospelforkids.ui.compose.icons.outlined

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until the getter first runs. Only that getter assigns it.
 */
private var cachedEraser: ImageVector? = null

public val Eraser: ImageVector
    get() {
        if (cachedEraser != null) {
            return cachedEraser!!
        }
        // The viewport is scaled by 1.2 dp per unit on both axes (24 / 20 and 26.4 / 22), so the
        // proportions are kept.
        cachedEraser = ImageVector.Builder(
            name = "Eraser",
            defaultWidth = 24.dp,
            defaultHeight = 26.4.dp,
            viewportWidth = 20f,
            viewportHeight = 22f,
        ).apply {
            // Stroke is null, so only the fill draws. The hole in the last subpath depends on
            // NonZero and on its winding.
            path(
                fill = SolidColor(Color(0xFF53575B)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // A 20 by 4 bar along the bottom of the viewport, from y 18 to 22.
                moveTo(0.0f, 22.0f)
                verticalLineTo(18.0f)
                horizontalLineTo(20.0f)
                verticalLineTo(22.0f)
                horizontalLineTo(0.0f)
                close()
                // An outline with rounded corners. Its lower edge runs straight from (9.18, 15.97)
                // to (5, 15.97).
                moveTo(1.96f, 12.94f)
                curveTo(1.57f, 12.55f, 1.38f, 12.08f, 1.38f, 11.53f)
                curveTo(1.38f, 10.98f, 1.58f, 10.5f, 1.96f, 10.12f)
                lineTo(11.49f, 0.58f)
                curveTo(11.88f, 0.19f, 12.35f, 0.0f, 12.9f, 0.0f)
                curveTo(13.45f, 0.0f, 13.93f, 0.19f, 14.31f, 0.58f)
                lineTo(18.03f, 4.3f)
                curveTo(18.42f, 4.69f, 18.61f, 5.16f, 18.61f, 5.71f)
                curveTo(18.61f, 6.26f, 18.42f, 6.73f, 18.03f, 7.12f)
                lineTo(9.18f, 15.97f)
                horizontalLineTo(5.0f)
                lineTo(1.95f, 12.92f)
                lineTo(1.96f, 12.94f)
                close()
                // This subpath runs the opposite way round from the outline above: their signed
                // areas have opposite signs. Inside it the NonZero winding count cancels to zero,
                // so it is left unfilled as a hole.
                moveTo(3.37f, 11.53f)
                lineTo(5.83f, 13.99f)
                horizontalLineTo(8.35f)
                lineTo(13.3f, 9.04f)
                lineTo(9.58f, 5.32f)
                lineTo(3.37f, 11.53f)
                close()
            }
        }.build()

        // Never null here, because the code above has just assigned it.
        return cachedEraser!!
    }
