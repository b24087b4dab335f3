/*
 * Builds the ResetImage vector icon on the first read of the property and keeps it in a
 * file-private field, so later reads return the same ImageVector. On a miss the getter builds one
 * NonZero-filled path of three closed subpaths, stores it and returns it.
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
private var cachedResetImage: ImageVector? = null

public val ResetImage: ImageVector
    get() {
        if (cachedResetImage != null) {
            return cachedResetImage!!
        }
        // The viewport is scaled by 24 / 18 ≈ 1.333 across and 25.333334 / 19 ≈ 1.333 down. The
        // equal factors keep the proportions.
        cachedResetImage = ImageVector.Builder(
            name = "Resetimage",
            defaultWidth = 24.dp,
            defaultHeight = 25.333334.dp,
            viewportWidth = 18f,
            viewportHeight = 19f,
        ).apply {
            // Stroke is null, so only the fill paints and the stroke settings have no visible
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
                // First subpath: a bar 2 units wide rises along the left edge from y 6 to 0.
                // Curves then run across to (17.5, 6) and back in to (4.1, 4), and the outline
                // closes along y 6.
                moveTo(0.0f, 6.0f)
                verticalLineTo(0.0f)
                horizontalLineTo(2.0f)
                verticalLineTo(3.35f)
                curveTo(2.833f, 2.317f, 3.854f, 1.5f, 5.062f, 0.9f)
                curveTo(6.271f, 0.3f, 7.583f, 0.0f, 9.0f, 0.0f)
                curveTo(10.967f, 0.0f, 12.721f, 0.558f, 14.263f, 1.675f)
                curveTo(15.804f, 2.792f, 16.883f, 4.233f, 17.5f, 6.0f)
                horizontalLineTo(15.325f)
                curveTo(14.758f, 4.8f, 13.917f, 3.833f, 12.8f, 3.1f)
                curveTo(11.683f, 2.367f, 10.417f, 2.0f, 9.0f, 2.0f)
                curveTo(8.05f, 2.0f, 7.154f, 2.175f, 6.312f, 2.525f)
                curveTo(5.471f, 2.875f, 4.733f, 3.367f, 4.1f, 4.0f)
                horizontalLineTo(6.0f)
                verticalLineTo(6.0f)
                horizontalLineTo(0.0f)
                close()
                // A closed five-point polygon whose base runs along y 15 from x 3 to 15. It sits
                // in the open middle of the next subpath and does not overlap it, so the fill rule
                // does not change it.
                moveTo(3.0f, 15.0f)
                horizontalLineTo(15.0f)
                lineTo(11.25f, 10.0f)
                lineTo(8.25f, 14.0f)
                lineTo(6.0f, 11.0f)
                lineTo(3.0f, 15.0f)
                close()
                // A U-shaped band: side walls 2 units thick (x 0 to 2 and 16 to 18) run from y 9
                // down to a bottom strip from y 17 to 19. The outer corners are curved and the top
                // is left open.
                moveTo(2.0f, 19.0f)
                curveTo(1.45f, 19.0f, 0.979f, 18.804f, 0.587f, 18.413f)
                curveTo(0.196f, 18.021f, 0.0f, 17.55f, 0.0f, 17.0f)
                verticalLineTo(9.0f)
                horizontalLineTo(2.0f)
                verticalLineTo(17.0f)
                horizontalLineTo(16.0f)
                verticalLineTo(9.0f)
                horizontalLineTo(18.0f)
                verticalLineTo(17.0f)
                curveTo(18.0f, 17.55f, 17.804f, 18.021f, 17.413f, 18.413f)
                curveTo(17.021f, 18.804f, 16.55f, 19.0f, 16.0f, 19.0f)
                horizontalLineTo(2.0f)
                close()
            }
        }.build()

        // Never null here, because the code above has just assigned it.
        return cachedResetImage!!
    }
