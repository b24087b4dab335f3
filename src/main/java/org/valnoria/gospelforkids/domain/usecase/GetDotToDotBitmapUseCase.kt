/*
 * Builds the dot-to-dot picture for a page by loading its localized image and drawing the child's
 * completed dots over it in the crayon colour. It returns null only when the image file is absent.
 * A file that fails to decode still yields a bitmap, a blank 1x1 one. Circles and joining lines
 * come from the coordinate list in the order it is given.
 */
package org.valnoria.gospelforkids.domain.usecase

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import org.valnoria.gospelforkids.model.db.content.dottodot.DotToDotCoordinateEntity
import org.valnoria.gospelforkids.model.value.DotToDotId
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.util.AppContentUtil

class GetDotToDotBitmapUseCase(
    private val appContentUtil: AppContentUtil,
) {
    operator fun invoke(
        dotToDotId: DotToDotId,
        iso3Locale: Iso3Locale,
        crayon: Int,
        coordinates: List<DotToDotCoordinateEntity>,
        whiteBackground: Boolean
    ): Bitmap? {
        val imagePath = appContentUtil.getDotToDotImagePath(dotToDotId, iso3Locale)
        if (!appContentUtil.exists(imagePath)) {
            return null
        }
        val options = BitmapFactory.Options().apply { inMutable = true }
        val pageBitmap = when (val imageBitmapOrNull = BitmapFactory.decodeFile(imagePath.toString(), options)) {
            null -> {
                // Return a 1x1 bitmap to prevent a null bitmap being returned in error
                Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
            }

            else -> imageBitmapOrNull
        }

        val result = Bitmap.createBitmap(pageBitmap)
        val canvas = Canvas(result)

        // The white fill comes before the base image is drawn, so any transparent parts of the
        // page show white rather than staying see-through.
        if (whiteBackground) {
            canvas.drawColor(Color.WHITE)
        }

        // Overlay the base image
        canvas.drawBitmap(pageBitmap, 0f, 0f, null)

        // Draw the line
        val paint = Paint().apply {
            this.color = crayon
            strokeWidth = 5f
        }

        // Only completed dots are kept, in list order, and lines join neighbours in this filtered
        // list. If dots 1, 2 and 3 exist and only 2 is incomplete, a line runs straight from 1 to
        // 3.
        val completedCoordinates = coordinates
            .filter { it.completed }
        completedCoordinates
            .forEachIndexed { index, coord ->
                canvas.drawCircle(coord.x.toFloat(), coord.y.toFloat(), 10f, paint)

                // The first completed dot has no predecessor, so it gets only its radius-10
                // circle.
                if (index > 0) {
                    val prev = completedCoordinates[index - 1]
                    canvas.drawLine(
                        prev.x.toFloat(),
                        prev.y.toFloat(),
                        coord.x.toFloat(),
                        coord.y.toFloat(),
                        paint
                    )
                }
            }

        return result
    }

}
