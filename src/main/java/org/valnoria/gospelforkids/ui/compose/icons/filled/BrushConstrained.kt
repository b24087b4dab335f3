/*
 * Builds the BrushConstrained vector icon on the first read of the property and stores it in a
 * file-private field, so later reads return the same ImageVector. The getter returns the cached
 * value if it exists; otherwise it builds one NonZero-filled path of four closed subpaths, caches
 * it and returns it.
 */
package org.valnoria.gospelforkids.ui.compose.icons.filled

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
private var cachedBrushConstrained: ImageVector? = null

public val BrushConstrained: ImageVector
    get() {
        if (cachedBrushConstrained != null) {
            return cachedBrushConstrained!!
        }
        // The 21 by 20 viewport is scaled to 25.2 by 24 dp. That is a factor of 1.2 on both axes
        // (25.2 / 21 and 24 / 20), so the shape keeps its proportions.
        cachedBrushConstrained = ImageVector.Builder(
            name = "BrushConstrained",
            defaultWidth = 25.2.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 21f,
            viewportHeight = 20f,
        ).apply {
            // With stroke set to null only the fill is drawn, and the stroke settings have no
            // effect.
            path(
                fill = SolidColor(Color(0xFF53575B)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // First subpath: a bar 4 units wide along the left edge. It runs up from y 12.68
                // to the top and down to 9.59 on its right side, and its lower end curves back to
                // x 0.
                moveTo(0.0f, 12.68f)
                verticalLineTo(0.0f)
                horizontalLineTo(4.0f)
                verticalLineTo(9.59f)
                curveTo(2.91f, 9.78f, 1.92f, 10.29f, 1.11f, 11.1f)
                curveTo(0.64f, 11.57f, 0.27f, 12.1f, 0.0f, 12.68f)
                close()
                // Second subpath: a band along the bottom from y 16 to 20, reaching x 20.01 on the
                // right. Its left end is a curve.
                moveTo(10.42f, 16.0f)
                curveTo(10.22f, 17.36f, 9.6f, 18.58f, 8.6f, 19.59f)
                curveTo(8.45f, 19.74f, 8.3f, 19.87f, 8.15f, 20.0f)
                horizontalLineTo(20.01f)
                verticalLineTo(16.0f)
                horizontalLineTo(10.43f)
                horizontalLineTo(10.42f)
                close()
                // Third subpath: apart from the closing step it is drawn only with curves. It
                // forms a rounded outline between about x 0.03 and 8 and y 11.99 and 18.99.
                moveTo(6.83f, 17.82f)
                curveTo(7.61f, 17.04f, 8.0f, 16.09f, 8.0f, 14.99f)
                curveTo(8.0f, 14.16f, 7.71f, 13.45f, 7.13f, 12.87f)
                curveTo(6.55f, 12.29f, 5.84f, 11.99f, 5.01f, 11.99f)
                curveTo(4.18f, 11.99f, 3.47f, 12.28f, 2.89f, 12.87f)
                curveTo(2.31f, 13.46f, 2.02f, 14.16f, 2.02f, 14.99f)
                curveTo(2.02f, 15.64f, 1.8f, 16.14f, 1.35f, 16.48f)
                curveTo(0.9f, 16.82f, 0.46f, 16.99f, 0.03f, 16.99f)
                curveTo(0.48f, 17.59f, 1.07f, 18.07f, 1.8f, 18.44f)
                curveTo(2.53f, 18.81f, 3.27f, 18.99f, 4.02f, 18.99f)
                curveTo(5.12f, 18.99f, 6.06f, 18.6f, 6.84f, 17.82f)
                horizontalLineTo(6.83f)
                close()
                // Fourth subpath: a slanted strip. Its lower end spans (7, 10.24) to (9.75,
                // 12.99), and its upper end has rounded corners near x 20.
                moveTo(19.7f, 3.04f)
                curveTo(19.9f, 2.84f, 20.0f, 2.61f, 20.0f, 2.34f)
                curveTo(20.0f, 2.07f, 19.9f, 1.84f, 19.7f, 1.64f)
                lineTo(18.35f, 0.29f)
                curveTo(18.15f, 0.09f, 17.91f, -0.01f, 17.64f, 0.0f)
                curveTo(17.36f, 0.0f, 17.14f, 0.1f, 16.95f, 0.29f)
                lineTo(7.0f, 10.24f)
                lineTo(9.75f, 12.99f)
                lineTo(19.7f, 3.04f)
                close()
            }
        }.build()

        // Always set by this point, because the branch above assigns it whenever it was null.
        return cachedBrushConstrained!!
    }
