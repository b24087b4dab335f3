/*
 * Flattens a list of bitmaps into one ARGB_8888 image by drawing them in order onto a white
 * canvas.
 */
package org.valnoria.gospelforkids.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.core.graphics.createBitmap

object BitmapUtil {

    /**
     * Merges the [bitmaps] onto a white background, sized to the first bitmap
     */
    fun merge(bitmaps: List<Bitmap>): Bitmap {
        var bitmap: Bitmap? = null
        var canvas: Canvas? = null

        bitmaps.forEachIndexed { index, bmp ->
            if (index == 0) {
                // The result takes the first bitmap's size, so larger later bitmaps are clipped to
                // it.
                bitmap = createBitmap(bmp.width, bmp.height, Bitmap.Config.ARGB_8888)
                canvas = Canvas(bitmap!!)
                canvas?.drawColor(Color.WHITE)
            }

            // Each is drawn at the origin, so later bitmaps cover earlier ones where they are
            // opaque.
            canvas?.drawBitmap(bmp, 0f, 0f, null)
        }

        // An empty list gives a 1x1 bitmap, never null.
        return bitmap
            ?: createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    }
}
