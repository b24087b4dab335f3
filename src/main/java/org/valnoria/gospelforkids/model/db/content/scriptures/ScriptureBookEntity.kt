/*
 * Describes one ScriptureBook row, keyed by id and locale together, so the same book id may appear
 * once per locale.
 */
package org.valnoria.gospelforkids.model.db.content.scriptures

import androidx.room.Entity
import java.net.URL
import org.valnoria.gospelforkids.Constants
import org.valnoria.gospelforkids.model.value.BookId
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.mobile.data.ImageAssetId
import org.valnoria.mobile.image.ImageAsset
import org.valnoria.mobile.image.ImageAssetFormat

@Entity(tableName = "ScriptureBook", primaryKeys = ["id", "iso3Locale"])
data class ScriptureBookEntity(
    val id: BookId,
    val coverAssetId: ImageAssetId,
    val sort: Int,
    val iso3Locale: Iso3Locale,
    val title: Title,
) {
    /**
     * Built anew on each read from the cover asset as a PNG at the default grid width.
     */
    val coverUrl: URL
        get() = URL(ImageAsset(coverAssetId, format = ImageAssetFormat.Png).toUrl(Constants.DEFAULT_GRID_IMAGE_WIDTH))

    /**
     * Keeps this id but takes every other field from book, locale included.
     */
    fun update(book: ScriptureBookEntity) =
        copy(coverAssetId = book.coverAssetId, sort = book.sort, iso3Locale = book.iso3Locale, title = book.title)
}
