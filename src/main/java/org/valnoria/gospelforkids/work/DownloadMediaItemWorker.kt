/*
 * Runs a WorkManager job that downloads one chapter's media and marks the chapter downloaded once
 * its files exist on disk. The chapter id comes in through input data made by the companion's
 * builder. doWork sets the downloading flag, fetches the chapter's media items and passes them to
 * the download utility, then checks the audio file and each image file. Only when all of them
 * exist are the downloaded flag set and the downloading flag cleared; otherwise WorkManager is
 * asked to retry.
 */
package org.valnoria.gospelforkids.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import org.valnoria.gospelforkids.model.repository.StoriesRepository
import org.valnoria.gospelforkids.util.ChapterDownloadUtil
import org.valnoria.gospelforkids.util.GKFileUtil

class DownloadMediaItemWorker @AssistedInject constructor(
    private val storiesRepository: StoriesRepository,
    private val chapterDownloadUtil: ChapterDownloadUtil,
    private val fileUtil: GKFileUtil,
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // A missing id fails for good instead of retrying, since the input data stays the same on
        // every run.
        val chapterId = inputData.getString(KEY_CHAPTER_ID) ?: return Result.failure()

        downloadChapterItems(chapterId)

        val isDownloaded = checkChapterItemsIsDownloaded(chapterId)

        // Retry until the audio file and every image file of the chapter exist
        return if (isDownloaded) {
            onWorkerSucceeded(chapterId)
            Result.success()
        } else {
            Result.retry()
        }
    }

    private suspend fun downloadChapterItems(chapterId: String) {
        storiesRepository.updateDownloadingStatusByChapterId(true, chapterId)
        val mediaItems = storiesRepository.getAllChapterMediaItemsByChapterId(chapterId)
        chapterDownloadUtil.downloadChapterMediaItems(mediaItems)
    }

    /**
     * Every file is checked without stopping at the first missing one; with no image ids, only the
     * audio file decides the result.
     */
    private suspend fun checkChapterItemsIsDownloaded(chapterId: String): Boolean {
        var isDownloaded = true

        val audioFile = fileUtil.getAudioFile(chapterId)
        if (!audioFile.exists()) isDownloaded = false

        val imageIds = storiesRepository.getAllImageItemIdsByChapterId(chapterId)
        imageIds.forEach { imageId ->
            val imageFile = fileUtil.getImageFile(chapterId, imageId)
            if (!imageFile.exists()) isDownloaded = false
        }

        return isDownloaded
    }

    /**
     * On retry the downloading flag stays true, and only this path clears it.
     */
    private suspend fun onWorkerSucceeded(chapterId: String) {
        storiesRepository.updateDownloadedStatusByChapterId(true, chapterId)
        storiesRepository.updateDownloadingStatusByChapterId(false, chapterId)
    }

    companion object {
        private const val KEY_CHAPTER_ID = "KEY_CHAPTER_ID"

        /**
         * Returns a builder rather than Data, so callers can add more keys before calling build().
         */
        fun createInputDataBuilder(chapterId: String): Data.Builder =
            Data.Builder().putString(KEY_CHAPTER_ID, chapterId)
    }
}
