package org.valnoria.gospelforkids.model.db.content.fillintheblanks

import androidx.compose.runtime.Composable
import androidx.room.Entity
import androidx.room.PrimaryKey
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import org.valnoria.gospelforkids.domain.enums.CovenantPathCategory
import org.valnoria.gospelforkids.model.value.Caption
import org.valnoria.gospelforkids.model.value.FillInTheBlankId
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.mobile.data.ImageAssetId
import org.valnoria.mobile.image.ImageAsset
import org.valnoria.mobile.image.ImageAssetFormat

/**
 * Only id is the primary key, so one entry id holds a single row whatever its locale.
 */
@Entity(tableName = "FillInTheBlank")
data class FillInTheBlankEntity(
    @PrimaryKey
    val id: FillInTheBlankId,
    val caption: Caption,
    val covenantPathCategories: List<CovenantPathCategory>,
    val imageAssetId: ImageAssetId,
    val iso3Locale: Iso3Locale,
    val sort: Int,
    val text: String,
    val title: Title,
) {
    /**
     * The image as a 500 px wide PNG, remembered across recompositions.
     */
    @Composable
    fun getPainter(): AsyncImagePainter =
        rememberAsyncImagePainter(model = ImageAsset(imageAssetId, format = ImageAssetFormat.Png).toUrl(500))
}
