/*
 * Downloads chapter media files one after another on the IO dispatcher, each into the local path
 * chosen by GKFileUtil. Items are skipped when their source is blank, their type is unsupported,
 * their file already exists, or the device is offline. Download failures are only logged, so the
 * caller learns nothing of them.
 */
package org.valnoria.gospelforkids.util

import dagger.Reusable

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

import org.valnoria.gospelforkids.media.data.ChapterMediaItem
import org.valnoria.gospelforkids.media.data.MediaItemType
import org.valnoria.gospelforkids.model.webservice.serverUrl
import org.valnoria.mobile.download.direct.DirectDownloadRequest
import org.valnoria.mobile.download.direct.DirectDownloader
import org.valnoria.mobile.network.NetworkUtil

import timber.log.Timber

@Reusable
class ChapterDownloadUtil @Inject constructor(
    private val fileUtil: GKFileUtil,
    private val networkUtil: NetworkUtil,
) {

    /**
     * Items are processed sequentially. Cancellation is checked only between items, so a download
     * already running is not interrupted by that check.
     */
    suspend fun downloadChapterMediaItems(mediaItems: List<ChapterMediaItem>) {
        withContext(Dispatchers.IO) {
            mediaItems.forEach { mediaItem ->
                // Stop downloading if coroutine cancelled
                if (!isActive) return@withContext

                // Exceptions are not caught here. For example, a blank chapterId makes GKFileUtil
                // throw IllegalArgumentException, which aborts the rest of the list.
                checkMediaItemInstalledOrDirectDownload(mediaItem)
            }
        }
    }

    private suspend fun checkMediaItemInstalledOrDirectDownload(mediaItem: ChapterMediaItem) {
        if (mediaItem.sourceUri.isBlank()) {
            return
        }
        // Check if the item is already downloaded
        val file: File
        // While offline, the item is skipped without any log entry.
        if (networkUtil.isConnected()) {
            when (mediaItem.mediaType) {
                MediaItemType.AUDIO -> {
                    // Audio has one file per chapter. Content images get one file per chapter and
                    // item id.
                    file = fileUtil.getAudioFile(mediaItem.chapterId)
                }
                MediaItemType.CONTENT_IMAGE -> {
                    file = fileUtil.getImageFile(mediaItem.chapterId, mediaItem.itemId)
                }
                else -> {
                    Timber.e("Unsupported media type ${mediaItem.mediaType}")
                    return
                }
            }

            // Only existence is checked, so any present file, whatever its size, is never
            // downloaded again.
            if (file.exists()) {
                Timber.d("Skipping already existing download ${mediaItem.chapterId} source uri: ${mediaItem.sourceUri}")
                return
            }
            directDownloadMediaItem(mediaItem, file)
        }
    }

    private suspend fun directDownloadMediaItem(mediaItem: ChapterMediaItem, itemFile: File) {
        Timber.i("Direct Downloading chapter media item for chapterId ${mediaItem.chapterId}")

        // The source URI is passed through serverUrl to build the request, and the bytes are
        // written directly to itemFile.
        val directDownloadRequest = DirectDownloadRequest(serverUrl(mediaItem.sourceUri), itemFile)
        val result = DirectDownloader().download(directDownloadRequest)

        // The outcome is only logged and is not returned to downloadChapterMediaItems.
        if (result.success) {
            Timber.i("Download successful for media item ${mediaItem.itemId}")
        } else {
            Timber.e("Failed to direct download media item of type: ${mediaItem.mediaType}, chapterId: ${mediaItem.chapterId}")
        }
    }
}
