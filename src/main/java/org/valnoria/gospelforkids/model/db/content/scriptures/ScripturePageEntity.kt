/*
 * Stores one page of a scripture story in one locale as a Room row: its text, scripture reference,
 * question ids, timing values and an image given either as a URL string or as an image asset id.
 * The entity also derives a loadable image URL and the voice-over start time in milliseconds.
 */
package org.valnoria.gospelforkids.model.db.content.scriptures

import androidx.room.Entity
import java.net.MalformedURLException
import java.net.URL
import org.valnoria.gospelforkids.Constants
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.PageId
import org.valnoria.gospelforkids.model.value.QuestionId
import org.valnoria.gospelforkids.model.value.StoryId
import org.valnoria.mobile.data.ImageAssetId
import org.valnoria.mobile.image.ImageAsset
import org.valnoria.mobile.image.ImageAssetFormat

/**
 * A page is keyed by its id together with its story id and locale, so one page id can sit under
 * several stories.
 */
@Entity(tableName = "ScripturePage", primaryKeys = ["id", "storyId", "iso3Locale"])
data class ScripturePageEntity(
    val id: PageId,
    val storyId: StoryId,
    val sort: Int,
    val offset: Double,
    val voBegin: Double,
    val iso3Locale: Iso3Locale,
    val text: String,
    val scriptureReference: String,
    val questionIds: List<QuestionId>,
    val imageUrl: String?,
    val imageAssetId: ImageAssetId?,
) {
    /**
     * This is null whenever imageAssetId is null, and it never looks at imageUrl. Otherwise it
     * builds a PNG asset URL at the default page width.
     */
    val imageAssetUrl: URL?
        @Throws(MalformedURLException::class)
        get() = imageAssetId?.let {
            // The URL constructor throws MalformedURLException if the built string does not parse,
            // which is why the getter declares that exception.
            URL(ImageAsset(imageAssetId = it, format = ImageAssetFormat.Png).toUrl(width = Constants.DEFAULT_SCRIPTURE_PAGE_WIDTH))
        }

    /**
     * This treats voBegin as seconds. toLong truncates toward zero, so 2.3456 becomes 2345.6 and
     * then 2345.
     */
    fun startTimeAsMillis(): Long = (voBegin * 1000).toLong()
}
