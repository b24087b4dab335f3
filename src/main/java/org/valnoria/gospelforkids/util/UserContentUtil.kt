/*
 * Builds file paths for downloaded content under the per-locale directory returned by the
 * inherited getLocalePath. Coloring books go under "coloring", scripture books and their stories
 * under "scripture", and songs under "music". Each coloring page has three PNG files, outline,
 * mask and user, that sit in the same book directory and differ only by an infix. Only
 * getUserPageBitmap reads the disk; the other methods just compose paths and never check that the
 * files exist.
 */
package org.valnoria.gospelforkids.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import io.ktor.client.HttpClient
import okio.FileSystem
import okio.Path
import org.valnoria.gospelforkids.model.db.content.music.SongEntity
import org.valnoria.gospelforkids.model.value.BookId
import org.valnoria.gospelforkids.model.value.ColoringBookId
import org.valnoria.gospelforkids.model.value.ColoringPageId
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.PageId
import org.valnoria.gospelforkids.model.value.StoryId
import org.valnoria.mobile.image.ImageAssetFormat

class UserContentUtil(fileSystem: FileSystem, httpClient: HttpClient, userContentPath: Path) :
    FileSystemUtil(fileSystem, httpClient, userContentPath) {

    companion object {
        private const val STORY_VIDEO_EXT = "mp4"
        /**
         * A page file name is the page id, then the infix, then the PNG extension.
         */
        private const val USER_INFIX = ".user."
        private const val OUTLINE_INFIX = ".outline."
        private const val MASK_INFIX = ".mask."
    }

    fun getColoringBookPath(coloringBookId: ColoringBookId, iso3Locale: Iso3Locale): Path {
        // For example, a book with id "animals" maps to <locale path>/coloring/animals.
        return getLocalePath(iso3Locale).resolve("coloring").resolve(coloringBookId.value)
    }

    fun getMaskPagePath(coloringBookId: ColoringBookId, pageId: ColoringPageId, iso3Locale: Iso3Locale): Path {
        return getColoringBookPath(coloringBookId, iso3Locale).resolve(pageId.value + MASK_INFIX + ImageAssetFormat.Png.extension)
    }
    fun getOutlinePagePath(coloringBookId: ColoringBookId, pageId: ColoringPageId, iso3Locale: Iso3Locale): Path {
        return getColoringBookPath(coloringBookId, iso3Locale).resolve(pageId.value + OUTLINE_INFIX + ImageAssetFormat.Png.extension)
    }

    fun getUserPagePath(coloringBookId: ColoringBookId, pageId: ColoringPageId, iso3Locale: Iso3Locale): Path {
        return getColoringBookPath(coloringBookId, iso3Locale).resolve(pageId.value + USER_INFIX + ImageAssetFormat.Png.extension)
    }

    /**
     * The user's saved coloring of the page, or null when none has been saved yet.
     */
    fun getUserPageBitmap(coloringBookId: ColoringBookId, pageId: ColoringPageId, iso3Locale: Iso3Locale): Bitmap? {
        val userPagePath = getUserPagePath(coloringBookId, pageId, iso3Locale)
        // decodeStream returns null for a file it cannot decode, so null can also mean a saved
        // file that is unreadable. The stream is closed by use.
        return if (exists(userPagePath)) userPagePath.toFile().inputStream().use { BitmapFactory.decodeStream(it) } else null
    }

    fun getBookPath(bookId: BookId, iso3Locale: Iso3Locale): Path {
        return getLocalePath(iso3Locale).resolve("scripture").resolve(bookId.value)
    }

    fun getStoryPath(bookId: BookId, storyId: StoryId, iso3Locale: Iso3Locale): Path {
        return getBookPath(bookId, iso3Locale).resolve(storyId.value)
    }

    fun getStoryVideoPath(bookId: BookId, storyId: StoryId, iso3Locale: Iso3Locale): Path {
        // For example, story "s1" maps to <book path>/s1/s1.mp4, where the file name repeats the
        // story id.
        return getStoryPath(bookId, storyId, iso3Locale).resolve("${storyId.value}.$STORY_VIDEO_EXT")
    }

    fun getPageImagePath(bookId: BookId, storyId: StoryId, pageId: PageId, iso3Locale: Iso3Locale): Path {
        // The extension here is a literal "png" rather than ImageAssetFormat.
        return getStoryPath(bookId, storyId, iso3Locale).resolve("${pageId.value}.png")
    }

    fun getSongPath(song: SongEntity): Path {
        // The song's own locale is used, and the extension is the enum name unchanged, so an MP4
        // song maps to "<id>.MP4" in upper case.
        return getLocalePath(song.iso3Locale).resolve("music").resolve("${song.id.value}.${song.type.name}")
    }
}
