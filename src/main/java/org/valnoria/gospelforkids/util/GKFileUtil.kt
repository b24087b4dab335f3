/*
 * Maps chapter media to fixed paths under the app's internal files directory:
 * media/story/<chapterId>/audio/<chapterId>.mp3 and media/story/<chapterId>/images/<itemId>.jpg.
 * Each getter walks down this tree and creates every missing level on the way, throwing
 * IllegalStateException if one cannot be made. getChapterDirectory creates levels only up to story
 * and returns the chapter folder path without creating it.
 */
package org.valnoria.gospelforkids.util

import android.app.Application

import java.io.File

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class GKFileUtil @Inject constructor(private val application: Application) {

    companion object {
        //Directory names
        const val MEDIA_DIRECTORY_NAME = "media"
        const val STORY_DIRECTORY_NAME = "story"
        const val AUDIO_DIRECTORY_NAME = "audio"
        const val IMAGE_DIRECTORY_NAME = "images"

        // File extensions
        const val AUDIO_EXTENSION = ".mp3"
        const val IMAGE_EXTENSION = ".jpg"
    }

    private fun storyDownloadDirectory(): File {
        // If internalFileDir returns null, java.io.File treats the child as a relative path, here
        // "story".
        return File(internalFileDir(), STORY_DIRECTORY_NAME).also { checkOrMakeDirectories(it) }
    }

    private fun chapterDownloadDirectory(chapterId: String): File {
        return File(storyDownloadDirectory(), chapterId).also { checkOrMakeDirectories(it) }
    }

    private fun audioDownloadDirectory(chapterId: String): File {
        return File(chapterDownloadDirectory(chapterId), AUDIO_DIRECTORY_NAME).also { checkOrMakeDirectories(it) }
    }

    private fun imageDownloadDirectory(chapterId: String): File {
        return File(chapterDownloadDirectory(chapterId), IMAGE_DIRECTORY_NAME).also { checkOrMakeDirectories(it) }
    }

    fun getChapterDirectory(chapterId: String): File {
        // Rejecting a blank id keeps every chapter path a distinct subfolder of story.
        if (chapterId.isBlank()) throw IllegalArgumentException("chapterId cannot be blank")
        return File(storyDownloadDirectory(), chapterId)
    }

    fun getAudioFile(chapterId: String): File {
        if (chapterId.isBlank()) throw IllegalArgumentException("chapterId cannot be blank")
        // The file name repeats the chapter id, for example chapter "c1" gives audio/c1.mp3.
        return File(audioDownloadDirectory(chapterId), chapterId + AUDIO_EXTENSION)
    }

    fun getImageFile(chapterId: String, itemId: String): File {
        if (chapterId.isBlank() || itemId.isBlank()) throw IllegalArgumentException("chapterId cannot be blank")
        return File(imageDownloadDirectory(chapterId), itemId + IMAGE_EXTENSION)
    }

    /**
     * A null directory is only logged and is still returned, so callers continue with it.
     */
    private fun internalFileDir(): File? {
        val file = getDirectory(MEDIA_DIRECTORY_NAME)
        if (file == null) {
            Timber.e("Failed to getDownloadsDir() (external dir == null)")
        }
        if (file != null && !file.exists()) {
            file.mkdirs()
        }
        return file
    }

    /**
     * The unsynchronised exists() check keeps the common case cheap. Only actual creation takes
     * the lock.
     */
    private fun checkOrMakeDirectories(dir: File) {
        val isDownloadDirectoryExists = dir.exists()
        if (!isDownloadDirectoryExists) {
            createDirectories(dir)
        }
    }

    @Synchronized
    private fun createDirectories(dir: File) {
        // The check is repeated under the lock, and exists() is tested first because mkdirs()
        // returns false for a directory another thread has just created.
        val isDownloadDirectoryCreated = dir.exists() || dir.mkdirs()
        if (!isDownloadDirectoryCreated) {
            throw IllegalStateException("Cannot create directory: [" + dir.absolutePath + "]")
        }
    }

    /**
     * The default parent is the app's internal filesDir. A null name returns the parent unchanged,
     * without any creation.
     */
    private fun getDirectory(baseDirName: String?, parentDir: File? = application.filesDir): File? {
        var baseDir = parentDir
        if (baseDirName != null) {
            baseDir = File(baseDir, baseDirName)
            checkOrMakeDirectories(baseDir)
        }
        return baseDir
    }
}
