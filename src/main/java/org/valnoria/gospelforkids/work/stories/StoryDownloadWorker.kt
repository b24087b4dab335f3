/*
 * Downloads one scripture story's media for offline use as background work, then records the
 * outcome on the story's download state. doWork looks up the story for the current language and
 * marks it DOWNLOADING. It then picks one of two paths: audio plus page images when the story has
 * an audio URL, otherwise video plus page images. Any exception on either path marks the story
 * MISSING and fails the work. Only a clean run marks it DOWNLOADED.
 */
package org.valnoria.gospelforkids.work.stories

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import co.touchlab.kermit.Logger
import java.io.FileOutputStream
import java.net.URL
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.valnoria.gospelforkids.domain.enums.DownloadState
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource
import org.valnoria.gospelforkids.model.db.content.scriptures.ScriptureStoryEntity
import org.valnoria.gospelforkids.model.db.content.scriptures.ScriptureVideoEntity
import org.valnoria.gospelforkids.model.repository.ScriptureStoryContentRepository
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.StoryId
import org.valnoria.gospelforkids.util.UserContentUtil
import org.valnoria.gospelforkids.util.VideoAsset

/**
 * The repository supplies the story, video and page records and stores state changes; the util
 * class resolves file paths and performs each download.
 */
class StoryDownloadWorker constructor(
    appContext: Context,
    workerParams: WorkerParameters,
    private val contentRepository: ScriptureStoryContentRepository,
    private val internalPreferences: InternalPreferencesDataSource,
    private val userContentUtil: UserContentUtil,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // The first emitted language is read once, and that same language is used for every lookup
        // and path below.
        val iso3Lang = runBlocking(EmptyCoroutineContext) { internalPreferences.isoLanguageFlow.first() }

        // Without a story ID in the input data, the work fails before any download state is
        // written.
        val storyId = inputData.getString(KEY_STORY_ID) ?: return Result.failure()

        val story = contentRepository.getScriptureStoryFlow(StoryId(storyId), iso3Lang).first() ?: return Result.failure()

        val startTime = System.currentTimeMillis()

        // The DOWNLOADING state is written before any network access, so the story shows as in
        // progress while the media arrives.
        contentRepository.upsert(story.copy(downloadState = DownloadState.DOWNLOADING))

        try {
            // A non-null audio URL selects the audio-and-images path; the video record is only
            // queried when there is no audio.
            if (story.audioUrl != null) {
                downloadOldScriptureStory(story, iso3Lang)
            } else {
                val video = contentRepository.getScriptureVideo(StoryId(storyId), iso3Lang)
                if (video == null) {
                    Logger.i("No media found for $storyId")
                    // error throws an IllegalStateException, which the catch below turns into the
                    // MISSING state.
                    error("No media found for $storyId")
                } else {
                    downloadScriptureStory(story, video, iso3Lang)
                }
            }
        } catch (e: Exception) {
            // An exception while resetting the state is swallowed, so the work still reports
            // failure.
            try {
                contentRepository.upsert(story.copy(downloadState = DownloadState.MISSING))
            } catch (ee: Exception) {
                // do nothing
            }
            return Result.failure()
        }

        // Reached only after the story's media was saved, so the story is marked DOWNLOADED.
        contentRepository.upsert(story.copy(downloadState = DownloadState.DOWNLOADED))

        val timeMs = System.currentTimeMillis() - startTime
        Logger.i("Finished StoryDownloadWorker in $timeMs ms")

        return Result.success()
    }

    /**
     * The audio is saved as "<story id>.mp3" in the story folder. check throws when
     * downloadAndSave returns false, which aborts the run. Pages with no image URL are skipped.
     */
    suspend fun downloadOldScriptureStory(story: ScriptureStoryEntity, isoLang: Iso3Locale) {
        val audioPath = userContentUtil.getStoryPath(story.bookId, story.id, isoLang).resolve("${story.id.value}.mp3")
        story.audioUrl?.also { audioUrl ->
            check(userContentUtil.downloadAndSave(URL(audioUrl), audioPath))
        }

        val pages = contentRepository.getScripturePages(story.id, isoLang)
        pages.forEach { page ->
            val pageImagePath = userContentUtil.getPageImagePath(story.bookId, story.id, page.id, isoLang)
            page.imageUrl?.also { imageUrl ->
                check(userContentUtil.downloadAndSave(URL(imageUrl), pageImagePath))
            }
        }
    }

    suspend fun downloadScriptureStory(story: ScriptureStoryEntity, video: ScriptureVideoEntity, isoLang: Iso3Locale) {
        val videoPath = userContentUtil.getStoryVideoPath(story.bookId, story.id, isoLang)
        // The video must be saved first, because pages without an image asset read their frames
        // from this file.
        check(userContentUtil.downloadAndSave(URL(VideoAsset(video.assetID.value, "700").toUrl()), videoPath))

        val pages = contentRepository.getScripturePages(story.id, isoLang)
        pages.forEach { page ->
            val pageImagePath = userContentUtil.getPageImagePath(story.bookId, story.id, page.id, isoLang)
            val pageImageUrl = page.imageAssetUrl
            if (pageImageUrl != null) {
                check(userContentUtil.downloadAndSave(pageImageUrl, pageImagePath))
            } else {
                // No page image: save the video frame at the page's offset instead
                val metadata = MediaMetadataRetriever()
                try {
                    metadata.setDataSource(videoPath.toString())
                    // The offset is multiplied by 1,000,000 to get microseconds, so an offset of
                    // 2.5 becomes 2,500,000. OPTION_CLOSEST asks for the frame nearest that time
                    // rather than a nearby sync frame.
                    val bitmap = metadata.getFrameAtTime((page.offset * 1000000).toLong(), MediaMetadataRetriever.OPTION_CLOSEST)
                    // When no frame can be extracted, the page simply gets no image and the run
                    // does not fail.
                    if (bitmap != null) {
                        FileOutputStream(pageImagePath.toString()).use { out ->
                            bitmap.compress(Bitmap.CompressFormat.PNG, 80, out)
                        }
                    }
                } finally {
                    // The retriever is released in finally, so it is freed even if opening the
                    // video or writing the image throws.
                    metadata.release()
                }
            }
        }
    }

    companion object {
        /**
         * This is the input-data key under which the story ID is passed to the worker.
         */
        private const val KEY_STORY_ID = "KEY_STORY_ID"
    }
}
