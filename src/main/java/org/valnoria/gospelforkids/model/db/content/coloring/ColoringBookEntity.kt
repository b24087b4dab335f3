/*
 * Defines the row for one coloring book in one locale as a Room entity whose primary key combines
 * id and iso3Locale, so the same id may exist once per locale. Column values are the constructor
 * properties, and coverUrl is computed from coverAssetId each time it is read.
 */
package org.valnoria.gospelforkids.model.db.content.coloring

import androidx.compose.runtime.Immutable
import androidx.room.ColumnInfo
import androidx.room.Entity
import java.net.URL
import org.valnoria.gospelforkids.Constants
import org.valnoria.gospelforkids.domain.enums.DownloadState
import org.valnoria.gospelforkids.model.value.ColoringBookId
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.mobile.data.ImageAssetId
import org.valnoria.mobile.image.ImageAsset
import org.valnoria.mobile.image.ImageAssetFormat

@Entity(
    tableName = "ColoringBook",
    primaryKeys = ["id", "iso3Locale"],
)
@Immutable
data class ColoringBookEntity(
    val id: ColoringBookId,
    val coverAssetId: ImageAssetId,
    @ColumnInfo(defaultValue = "INITIAL")
    val downloadState: DownloadState,
    val iso3Locale: Iso3Locale,
    val sort: Int,
    val title: Title,
) {
    /**
     * Builds a PNG asset URL at Constants.DEFAULT_GRID_IMAGE_WIDTH each time it is read.
     * java.net.URL throws MalformedURLException if the produced string cannot be parsed.
     */
    val coverUrl: URL
        get() = URL(ImageAsset(coverAssetId, format = ImageAssetFormat.Png).toUrl(Constants.DEFAULT_GRID_IMAGE_WIDTH))
}
