/*
 * Composable that turns a scripture page's stored image into a Painter. When the file is missing,
 * it falls back to Coil's async painter with a null model. When the file is present but cannot be
 * decoded, it falls back to a 1x1 blank bitmap.
 */
package org.valnoria.gospelforkids.domain.usecase

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import coil.compose.rememberAsyncImagePainter
import org.valnoria.gospelforkids.model.db.content.scriptures.ScripturePageEntity
import org.valnoria.gospelforkids.model.value.BookId
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.util.UserContentUtil

class GetPagePainterUseCase(
    private val userContentUtil: UserContentUtil,
) {
    @Composable
    operator fun invoke(
        bookId: BookId,
        page: ScripturePageEntity,
        iso3Locale: Iso3Locale
    ): Painter {
        val imagePath = userContentUtil.getPageImagePath(bookId, page.storyId, page.id, iso3Locale)
        if (!userContentUtil.exists(imagePath)) {
            return rememberAsyncImagePainter(null)
        }

        // Decoding happens in the composable call itself with default options, so the bitmap comes
        // back immutable.
        val imageBitmapOrNull = BitmapFactory.decodeFile(imagePath.toString())
        val imageBitmap = imageBitmapOrNull?.asImageBitmap()
            ?: Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).asImageBitmap()

        return BitmapPainter(imageBitmap)
    }
}
