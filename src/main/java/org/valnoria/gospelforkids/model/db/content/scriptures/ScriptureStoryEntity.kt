/*
 * Holds one scripture story of a book in a locale as a Room row, with its title, download state
 * and media links. A Compose caller asks it for an image painter, which uses the asset id when one
 * is set and the plain image URL otherwise. Sync code can merge freshly fetched content into the
 * stored row through update.
 */
package org.valnoria.gospelforkids.model.db.content.scriptures

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.room.Entity
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import org.valnoria.gospelforkids.Constants
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.domain.enums.DownloadState
import org.valnoria.gospelforkids.model.value.BookId
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.StoryId
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.mobile.data.ImageAssetId
import org.valnoria.mobile.image.ImageAsset
import org.valnoria.mobile.image.ImageAssetFormat
import org.valnoria.mobile.image.ImageAssetRegion

/**
 * The key is id, bookId and iso3Locale, so the same story id may be stored once per book and
 * locale.
 */
@Entity(tableName = "ScriptureStory", primaryKeys = ["id", "bookId", "iso3Locale"])
data class ScriptureStoryEntity(
    val id: StoryId,
    val bookId: BookId,
    val imageAssetId: ImageAssetId,
    val title: Title,
    val iso3Locale: Iso3Locale,
    val sort: Int,
    val scriptureReference: String?,
    val downloadState: DownloadState,
    val audioUrl: String?,
    val imageUrl: String?,
    val subtitle: String?,
) {
    @Composable
    fun getPainter(): AsyncImagePainter {
        // A blank asset id, for example an empty or all-space value, counts as absent here.
        val imageData = if (imageAssetId.value.isNotBlank()) {
            // When the asset id is set, it wins over imageUrl. The code asks for the full region
            // as PNG at the list image width.
            ImageAsset(imageAssetId = imageAssetId, region = ImageAssetRegion.Full, format = ImageAssetFormat.Png).toUrl(width = Constants.DEFAULT_LIST_IMAGE_WIDTH)
        } else {
            // This is the fallback when the asset id is blank, and it can itself be null.
            imageUrl
        }
        // The scripture_stories drawable is shown while the image is loading.
        return rememberAsyncImagePainter(
            imageData,
            placeholder = painterResource(R.drawable.scripture_stories)
        )
    }

    /** Takes the content fields from [story], keeping this entry's id, book and download state. */
    fun update(story: ScriptureStoryEntity): ScriptureStoryEntity = copy(
        imageAssetId = story.imageAssetId,
        title = story.title,
        iso3Locale = story.iso3Locale,
        sort = story.sort,
        scriptureReference = story.scriptureReference,
        audioUrl = story.audioUrl,
        imageUrl = story.imageUrl,
        subtitle = story.subtitle
    )

}
