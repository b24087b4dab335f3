/*
 * Produces the find-it page image with a ring drawn around every item already found. It suspends
 * to read the item list once from the repository and draws straight onto the decoded page bitmap,
 * which it returns. It returns null when the image file is absent, and a blank 1x1 bitmap when
 * decoding fails.
 */
package org.valnoria.gospelforkids.domain.usecase

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import kotlinx.coroutines.flow.first
import org.valnoria.gospelforkids.model.repository.FindItContentRepository
import org.valnoria.gospelforkids.model.value.FindItGameId
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.util.AppContentUtil

class GetFindItBitmapUseCase(
    private val appContentUtil: AppContentUtil,
    private val contentRepository: FindItContentRepository,
) {
    suspend operator fun invoke(
        findItId: FindItGameId,
        iso3Locale: Iso3Locale,
    ): Bitmap? {
        // The image file is named after findItId.value with a .png extension, inside that game's
        // locale-specific folder.
        val imagePath = appContentUtil.getFindItGamePath(findItId, iso3Locale).resolve("${findItId.value}.png")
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

        // Drawing goes directly onto the decoded bitmap, which is why the decode above asks for a
        // mutable bitmap.
        val canvas = Canvas(pageBitmap)
        val paint = Paint().apply {
            strokeWidth = 5f
            // STROKE draws hollow rings so the found item stays visible inside the circle. No
            // colour is set, so the Paint default is used.
            style = Paint.Style.STROKE
        }
        // first() takes only the current snapshot of items, so finds recorded after this call are
        // not drawn.
        val findItImages = contentRepository.getFindItImagesFlow(findItId, iso3Locale).first()
        findItImages
            .filter { it.found }
            .forEach {
                canvas.drawCircle(
                    it.x.toFloat(),
                    it.y.toFloat(),
                    it.radius.toFloat(),
                    paint,
                )
            }

        return pageBitmap
    }
}
