package org.valnoria.gospelforkids.work.coloring

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import co.touchlab.kermit.Logger
import kotlinx.coroutines.flow.first
import org.valnoria.gospelforkids.domain.enums.DownloadState
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource
import org.valnoria.gospelforkids.model.repository.ColoringContentRepository
import org.valnoria.gospelforkids.model.value.ColoringBookId
import org.valnoria.gospelforkids.util.UserContentUtil

/**
 * Downloads the outline and mask images of every page of one coloring book for the current
 * language, and records progress in the book's downloadState.
 */
class ColoringBookDownloadWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val contentRepository: ColoringContentRepository,
    private val internalPreferences: InternalPreferencesDataSource,
    private val userContentUtil: UserContentUtil,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        val iso3Lang = internalPreferences.isoLanguageFlow.first()

        // A missing book id or book row fails without retry and leaves the download state
        // unchanged.
        val coloringBookId = inputData.getString(KEY_COLORING_BOOK_ID)?.let { ColoringBookId(it) } ?: return Result.failure()
        val coloringBook = contentRepository.getColoringBook(coloringBookId, iso3Lang) ?: return Result.failure()

        val startTime = System.currentTimeMillis()
        contentRepository.upsert(coloringBook.copy(downloadState = DownloadState.DOWNLOADING))

        // The pages are read from the files saved here; the first page whose outline or mask
        // fails to download stops the book as MISSING.
        val downloaded = contentRepository.getColoringPages(coloringBookId, iso3Lang).all { page ->
            userContentUtil.downloadAndSave(page.imageUrl, userContentUtil.getOutlinePagePath(coloringBookId, page.id, iso3Lang)) &&
                userContentUtil.downloadAndSave(page.maskUrl, userContentUtil.getMaskPagePath(coloringBookId, page.id, iso3Lang))
        }
        contentRepository.upsert(coloringBook.copy(downloadState = if (downloaded) DownloadState.DOWNLOADED else DownloadState.MISSING))

        val timeMs = System.currentTimeMillis() - startTime
        Logger.i("Finished ColoringBookDownloadWorker in $timeMs ms")

        return if (downloaded) Result.success() else Result.failure()
    }

    companion object {
        private const val KEY_COLORING_BOOK_ID = "KEY_COLORING_BOOK_ID"

        fun createInputDataBuilder(coloringBookId: ColoringBookId): Data.Builder =
            Data.Builder().putString(KEY_COLORING_BOOK_ID, coloringBookId.value)
    }
}
