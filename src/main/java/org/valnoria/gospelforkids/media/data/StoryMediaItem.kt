/*
 * Turns one chapter page into a playable playlist item. Title pages supply the audio URL, image
 * renditions, title and album. Every other page type gives an empty URL and null metadata. The
 * local media path comes from GKFileUtil, fetched through a Hilt entry point only when first
 * needed, so the item can be built from a plain Context without constructor injection.
 */
package org.valnoria.gospelforkids.media.data

import android.content.Context
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import org.valnoria.gospelforkids.model.data.ChapterPageAdapterItem
import org.valnoria.gospelforkids.util.GKFileUtil
import org.valnoria.mobile.image.ImageRenditions

class StoryMediaItem(private val context: Context, private val chapterPageItem: ChapterPageAdapterItem) : MediaItem() {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface StoryMediaItemInjector {
        val fileUtil: GKFileUtil
    }

    /**
     * Throws IllegalStateException if the application context is null. Lookup waits until fileUtil
     * is first read.
     */
    private val injector by lazy {
        EntryPoints.get(context.applicationContext ?: throw IllegalStateException("Missing Context"), StoryMediaItemInjector::class.java)
    }
    private val fileUtil: GKFileUtil by lazy { injector.fileUtil }

    override val id: Long
        get() = chapterPageItem.chapterIdAsPlaylistId()
    override val itemId: String
        get() = chapterPageItem.chapterId
    override val mediaUrl: String
        get() = if (chapterPageItem is ChapterPageAdapterItem.TitlePage) {
            chapterPageItem.audioUrl ?: ""
        } else ""
    override val downloadedMediaUri: String
        get() = fileUtil.getAudioFile(itemId).absolutePath
    override val imageRenditions: ImageRenditions?
        get() = if (chapterPageItem is ChapterPageAdapterItem.TitlePage) {
            chapterPageItem.imageRenditions
        } else null
    override val title: String?
        get() = if (chapterPageItem is ChapterPageAdapterItem.TitlePage) {
            chapterPageItem.title
        } else null
    override val album: String?
        get() = if (chapterPageItem is ChapterPageAdapterItem.TitlePage) {
            chapterPageItem.bookName
        } else null
    override val artist: String
        get() = "Unknown Artist"
    override val mediaType: Int
        get() = 1000
    override val thumbnailUrl: String?
        get() = null
    override val downloaded: Boolean
        get() = true
    override val mimeType: String
        get() = "mp4"
}
