package org.valnoria.gospelforkids.util

import io.ktor.client.HttpClient
import okio.FileSystem
import okio.Path
import org.valnoria.gospelforkids.model.db.content.music.SongEntity
import org.valnoria.mobile.image.ImageAssetFormat

/**
 * Everything sits under the locale path: coloring/<bookId>/, scripture/<bookId>/<storyId>/ and
 * music/.
 */
class UserContentUtil(fileSystem: FileSystem, httpClient: HttpClient, userContentPath: Path) :
    FileSystemUtil(fileSystem, httpClient, userContentPath) {

    companion object {
        private const val STORY_VIDEO_EXT = "mp4"
        private const val USER_INFIX = ".user."
        private const val OUTLINE_INFIX = ".outline."
        private const val MASK_INFIX = ".mask."
    }

    fun getColoringBookPath(coloringBookId: String, iso3Locale: String): Path {
        return getLocalePath(iso3Locale).resolve("coloring").resolve(coloringBookId)
    }

    /**
     * Mask, outline and user images of one page share the page id and differ only by infix, e.g.
     * "p1.mask.<ext>" and "p1.user.<ext>".
     */
    fun getMaskPagePath(coloringBookId: String, pageId: String, iso3Locale: String): Path {
        return getColoringBookPath(coloringBookId, iso3Locale).resolve(pageId + MASK_INFIX + ImageAssetFormat.Png.extension)
    }
    fun getOutlinePagePath(coloringBookId: String, pageId: String, iso3Locale: String): Path {
        return getColoringBookPath(coloringBookId, iso3Locale).resolve(pageId + OUTLINE_INFIX + ImageAssetFormat.Png.extension)
    }

    fun getUserPagePath(coloringBookId: String, pageId: String, iso3Locale: String): Path {
        return getColoringBookPath(coloringBookId, iso3Locale).resolve(pageId + USER_INFIX + ImageAssetFormat.Png.extension)
    }

    fun getBookPath(bookId: String, iso3Locale: String): Path {
        return getLocalePath(iso3Locale).resolve("scripture").resolve(bookId)
    }

    fun getStoryPath(bookId: String, storyId: String, iso3Locale: String): Path {
        return getBookPath(bookId, iso3Locale).resolve(storyId)
    }

    fun getStoryVideoPath(bookId: String, storyId: String, iso3Locale: String): Path {
        return getStoryPath(bookId, storyId, iso3Locale).resolve("$storyId.$STORY_VIDEO_EXT")
    }

    /**
     * Page images get a literal ".png" suffix, unlike the coloring pages, which take the format's
     * extension.
     */
    fun getPageImagePath(bookId: String, storyId: String, pageId: String, iso3Locale: String): Path {
        return getStoryPath(bookId, storyId, iso3Locale).resolve("$pageId.png")
    }

    fun getSongPath(song: SongEntity): Path {
        // The extension is the enum constant name as written, so SongType.MP4 gives "<id>.MP4" in
        // uppercase.
        return getLocalePath(song.iso3Locale).resolve("music").resolve("${song.id}.${song.type.name}")
    }
}
