/*
 * Builds the ToolSkip vector icon the first time the property is read and keeps it in a
 * file-private field, so later reads reuse the same ImageVector. The getter returns the cached
 * value if there is one; otherwise it runs ImageVector.Builder with one filled path of five closed
 * subpaths, stores the result and returns it.
 */
package org.valnoria.gospelforkids.ui.compose.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until ToolSkip is first read. Only the getter below assigns it.
 */
private var cachedToolSkip: ImageVector? = null

public val ToolSkip: ImageVector
    get() {
        // Once the cache is set, the stored instance is returned without building a new one.
        if (cachedToolSkip != null) {
            return cachedToolSkip!!
        }
        // The viewport matches the default size of 25 by 24, so at that size one path unit draws
        // as one dp.
        cachedToolSkip = ImageVector.Builder(
            name = "ToolSkip",
            defaultWidth = 25.dp,
            defaultHeight = 24.dp,
            viewportWidth = 25f,
            viewportHeight = 24f,
        ).apply {
            // Stroke is null, so only the fill paints and the stroke width, cap, join and miter
            // values have no visible effect. EvenOdd matters for the nested square further down.
            path(
                fill = SolidColor(Color(0xFF42474B)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // One closed contour of curves and straight lines. Its last curve ends on this
                // start point, so close() adds no extra edge.
                moveTo(3.623f, 13.784f)
                lineTo(1.362f, 13.78f)
                curveTo(0.898f, 11.201f, 1.317f, 9.156f, 2.619f, 6.944f)
                curveTo(3.921f, 4.732f, 5.801f, 3.235f, 8.26f, 2.453f)
                curveTo(9.605f, 2.025f, 10.947f, 1.88f, 12.285f, 2.018f)
                curveTo(13.623f, 2.156f, 14.866f, 2.521f, 16.013f, 3.115f)
                curveTo(17.16f, 3.709f, 18.176f, 4.512f, 19.061f, 5.525f)
                curveTo(19.946f, 6.537f, 20.603f, 7.717f, 21.031f, 9.062f)
                lineTo(21.082f, 9.224f)
                lineTo(22.22f, 7.024f)
                lineTo(24.261f, 8.035f)
                lineTo(21.323f, 13.711f)
                lineTo(15.647f, 10.774f)
                lineTo(16.675f, 8.787f)
                lineTo(18.946f, 9.962f)
                lineTo(18.877f, 9.747f)
                curveTo(18.21f, 7.648f, 16.912f, 6.099f, 14.985f, 5.102f)
                curveTo(13.057f, 4.104f, 11.044f, 3.939f, 8.944f, 4.607f)
                curveTo(7.078f, 5.2f, 5.635f, 6.331f, 4.614f, 7.999f)
                curveTo(3.593f, 9.667f, 3.299f, 11.833f, 3.623f, 13.784f)
                close()
                // A square from x 8.944 to 15.056 and y 15.737 to 21.849, which is 6.112 on each
                // side.
                moveTo(8.944f, 15.737f)
                verticalLineTo(21.849f)
                horizontalLineTo(15.056f)
                verticalLineTo(15.737f)
                horizontalLineTo(8.944f)
                close()
                // A square 3.209 per side (13.605 − 10.396) that lies wholly inside the previous
                // one. Under EvenOdd its area is crossed twice and left unfilled, which leaves a
                // hollow frame.
                moveTo(13.605f, 20.397f)
                lineTo(10.396f, 20.397f)
                verticalLineTo(17.188f)
                horizontalLineTo(13.605f)
                verticalLineTo(20.397f)
                close()
                // This square and the next are also 6.112 wide, at x 0 to 6.112 and 17.888 to 24,
                // on the same rows as the middle one. Each leaves a gap of 2.832 to the middle
                // square (8.944 − 6.112 and 17.888 − 15.056).
                moveTo(0.0f, 21.849f)
                verticalLineTo(15.737f)
                horizontalLineTo(6.112f)
                verticalLineTo(21.849f)
                horizontalLineTo(0.0f)
                close()
                moveTo(17.888f, 15.737f)
                verticalLineTo(21.849f)
                horizontalLineTo(24f)
                verticalLineTo(15.737f)
                horizontalLineTo(17.888f)
                close()
            }
        }.build()

        // Never null here, because the code above has just assigned it.
        return cachedToolSkip!!
    }
