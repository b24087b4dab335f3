/*
 * Paints several bitmaps stacked in one draw area. On each draw, every source is scaled to fit
 * into its own full-size ARGB layer, centred and keeping its aspect ratio. The layers are then
 * drawn at the origin in list order, so later bitmaps cover earlier ones wherever they are opaque.
 */
package org.valnoria.gospelforkids.ui.compose

import android.graphics.Bitmap
import android.graphics.Canvas

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.IntSize

class MultiBitmapPainter(private val bitmaps: List<ImageBitmap>) : Painter() {

    /**
     * An unspecified size means the painter takes its size from the layout rather than from any
     * bitmap.
     */
    override val intrinsicSize: Size = Size.Unspecified

    override fun DrawScope.onDraw() {
        // Fractional draw sizes are truncated, so 100.7 by 50.2 becomes 100 by 50.
        val dstSize = IntSize(size.width.toInt(), size.height.toInt())
        // Scale each bitmap into its own layer of the draw size, centred and keeping its aspect ratio
        val resizedBitmaps = bitmaps.map { bitmap ->
            val resizedBitmap = Bitmap.createBitmap(dstSize.width, dstSize.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(resizedBitmap)
            // This throws for any ImageBitmap not backed by an Android bitmap.
            val srcRatio = bitmap.asAndroidBitmap().width.toFloat() / bitmap.asAndroidBitmap().height
            // Wide or square sources fill the width and are centred vertically: a 200x100 source
            // in a 100x100 area gets a 100x50 rect with its top at 25.
            val dstRect: Rect = if (srcRatio >= 1f) {
                val newSize = Size(dstSize.width.toFloat(), dstSize.width / srcRatio)
                Rect(
                    Offset(0f, (dstSize.height / 2) - (newSize.height / 2)),
                    newSize
                )
            } else {
                // Tall sources fill the height and are centred horizontally instead.
                val newSize = Size(srcRatio * dstSize.height, dstSize.height.toFloat())
                Rect(
                    Offset((dstSize.width / 2) - (newSize.width / 2), 0f),
                    newSize
                )
            }
            val srcBitmap = bitmap.asAndroidBitmap()
            val dstBitmap = Bitmap.createScaledBitmap(srcBitmap, (dstRect.width).toInt(), dstRect.height.toInt(), true)
            canvas.drawBitmap(dstBitmap, dstRect.left, dstRect.top, null)
            resizedBitmap.asImageBitmap()
        }

        val paint = Paint()
        val canvas = drawContext.canvas
        resizedBitmaps.forEach {
            canvas.drawImage(it, Offset.Zero, paint)
        }
    }
}
