/*
 * Fetches the scripture stories content for the user's language from the web service and stores it
 * locally, downloading book covers on the way. doWork reads the language and the stored entity
 * tag, then calls getStories with that tag's eTag and the preview-content setting. On success it
 * walks the nested books, stories, videos, pages and questions once, filling five entity lists. It
 * then removes orphans and writes questions, books, stories, pages and videos in that order. The
 * entity tag is saved at the end of doWork, carrying the new eTag and lastModified only when the
 * response succeeded and no cover download failed.
 */
package org.valnoria.gospelforkids.work.stories

import android.content.Context
import androidx.work.WorkerParameters
import co.touchlab.kermit.Logger
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.valnoria.gospelforkids.domain.enums.DownloadState
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource
import org.valnoria.gospelforkids.model.db.content.EntityTagId
import org.valnoria.gospelforkids.model.db.content.quiz.Answer
import org.valnoria.gospelforkids.model.db.content.quiz.QuestionEntity
import org.valnoria.gospelforkids.model.db.content.scriptures.ScriptureBookEntity
import org.valnoria.gospelforkids.model.db.content.scriptures.ScripturePageEntity
import org.valnoria.gospelforkids.model.db.content.scriptures.ScriptureStoryEntity
import org.valnoria.gospelforkids.model.db.content.scriptures.ScriptureVideoEntity
import org.valnoria.gospelforkids.model.repository.DevSettingsRepository
import org.valnoria.gospelforkids.model.repository.QuestionContentRepository
import org.valnoria.gospelforkids.model.repository.ScriptureStoryContentRepository
import org.valnoria.gospelforkids.model.value.BookId
import org.valnoria.gospelforkids.model.value.ETag
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.PageId
import org.valnoria.gospelforkids.model.value.QuestionId
import org.valnoria.gospelforkids.model.value.StoryId
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.model.value.VideoAssetId
import org.valnoria.gospelforkids.model.value.VideoId
import org.valnoria.gospelforkids.model.webservice.MADService
import org.valnoria.gospelforkids.util.AppContentUtil
import org.valnoria.gospelforkids.work.ContentUpdateWorker
import org.valnoria.mobile.data.ImageAssetId
import org.valnoria.mobile.network.CacheApiResponse

/**
 * Context and WorkerParameters come from WorkManager through assisted injection. The repositories,
 * the service, the preferences source and the util class are injected.
 */
class StoriesContentUpdateWorker
@AssistedInject
constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val appContentUtil: AppContentUtil,
    override val contentRepository: ScriptureStoryContentRepository,
    private val devSettingsRepository: DevSettingsRepository,
    private val internalPreferencesDataSource: InternalPreferencesDataSource,
    private val madService: MADService,
    private val questionContentRepository: QuestionContentRepository,
) : ContentUpdateWorker(appContext, contentRepository, workerParams) {

    // Returns success only for a Success response whose book covers all downloaded. Any other
    // response or any failed cover gives failure. Exceptions from the repositories or the service
    // are not caught here.
    override suspend fun doWork(): Result {
        val isoLanguage = internalPreferencesDataSource.isoLanguageFlow.first()
        var entityTag = getEntityTag(EntityTagId.SCRIPTURE_STORIES, isoLanguage)

        val takenAt = System.currentTimeMillis()
        var workResult: Result
        val response =
            runBlocking { devSettingsRepository.previewContentEnabledFlow.first() }.let {
                madService.getStories(
                    enablePreviewContent = it,
                    eTag = entityTag.eTag,
                    iso3Locale = isoLanguage,
                )
            }
        workResult = when (response) {
            is CacheApiResponse.Success -> {
                val eTag = response.etag?.let { ETag(it) }
                var saved = true
                response.data?.let { dto ->
                    val scriptureBookEntities = mutableListOf<ScriptureBookEntity>()
                    val scriptureStoryEntities = mutableListOf<ScriptureStoryEntity>()
                    val scriptureVideoEntities = mutableListOf<ScriptureVideoEntity>()
                    val scripturePageEntities = mutableListOf<ScripturePageEntity>()
                    val questionEntities = mutableListOf<QuestionEntity>()
                    dto.books.map { bookDto ->
                        val scriptureBookEntity = bookDto.let { bookDto ->
                            ScriptureBookEntity(
                                id = BookId(bookDto.id),
                                coverAssetId = ImageAssetId(bookDto.coverAssetId),
                                iso3Locale = isoLanguage,
                                sort = bookDto.sort,
                                title = Title(bookDto.title),
                            )
                        }
                        bookDto.stories.map { storyDto ->
                            val scriptureStoryEntity = storyDto.let { storyDto ->
                                ScriptureStoryEntity(
                                    id = StoryId(storyDto.id),
                                    bookId = scriptureBookEntity.id,
                                    downloadState = DownloadState.INITIAL,
                                    iso3Locale = isoLanguage,
                                    sort = storyDto.sort,
                                    title = Title(storyDto.title),
                                    subtitle = storyDto.subtitle,
                                    imageAssetId = ImageAssetId(storyDto.imageAssetId ?: ""),
                                    audioUrl = storyDto.audioUrl,
                                    imageUrl = storyDto.imageUrl,
                                    scriptureReference = storyDto.scriptureReference,
                                )
                            }
                            storyDto.video?.let { videoDto ->
                                scriptureVideoEntities.add(
                                    videoDto.let { videoDto ->
                                        ScriptureVideoEntity(
                                            id = VideoId(videoDto.id),
                                            storyId = scriptureStoryEntity.id,
                                            duration = videoDto.duration,
                                            distributionUrl = videoDto.distributionUrl,
                                            size = videoDto.size,
                                            assetID = VideoAssetId(videoDto.assetID),
                                            description = videoDto.description,
                                            iso3Locale = isoLanguage,
                                            hlsDistributionUrl = videoDto.hlsDistributionUrl,
                                        )
                                    }
                                )
                            }
                            storyDto.pages?.map { pageDto ->
                                val scripturePageEntity = pageDto.let { pageDto ->
                                    ScripturePageEntity(
                                        id = PageId(pageDto.id),
                                        storyId = scriptureStoryEntity.id,
                                        imageAssetId = pageDto.assetId?.let { ImageAssetId(it) },
                                        iso3Locale = isoLanguage,
                                        offset = pageDto.offset,
                                        sort = pageDto.sort,
                                        text = pageDto.text,
                                        voBegin = pageDto.voBegin,
                                        imageUrl = pageDto.imageUrl,
                                        scriptureReference = pageDto.scriptureReference,
                                        questionIds =
                                            pageDto.questions.map { QuestionId(it.id) },
                                    )
                                }
                                // Each page's questionIds are taken from the same questions that
                                // are turned into QuestionEntity rows just below. A question that
                                // appears on two pages is added to questionEntities twice.
                                scripturePageEntities.add(scripturePageEntity)
                                questionEntities.addAll(pageDto.questions.map { question ->
                                    question.let { question ->
                                        QuestionEntity(
                                            id = QuestionId(question.id),
                                            answers = question.answers.map {
                                                // The DTO field correct maps to isCorrect, and
                                                // answer maps to text.
                                                Answer(
                                                    isCorrect = it.correct,
                                                    text = it.answer,
                                                )
                                            },
                                            text = question.question,
                                        )
                                    }
                                })
                            }
                            // Example: video null and pages = emptyList() keeps the story. Video
                            // null and pages null drops the story, while its book is still kept.
                            if (storyDto.video != null || storyDto.pages != null) {
                                scriptureStoryEntities.add(scriptureStoryEntity)
                            }
                        }
                        scriptureBookEntities.add(scriptureBookEntity)
                    }

                    // Runs before any upsert and is given every book in the response for this
                    // language.
                    contentRepository.removeOrphans(isoLanguage, scriptureBookEntities)

                    // Writes happen in this order: questions, books, stories, pages, videos. Only
                    // the book step reports a result, and it decides saved.
                    questionContentRepository.upsert(questionEntities)
                    saved = upsertScriptureBooks(isoLanguage, scriptureBookEntities)
                    upsertScriptureStories(isoLanguage, scriptureStoryEntities)
                    contentRepository.upsertScripturePages(scripturePageEntities)
                    contentRepository.upsertScriptureVideos(scriptureVideoEntities)
                }
                // Also reached when the response has no data. Nothing is written then, but the new
                // eTag and lastModified are still recorded. A failed cover download keeps the tag
                // read at the start, so the next update fetches the content and its covers again.
                if (saved) {
                    // Example: a response with etag "abc" and all covers saved stores ETag("abc")
                    // with the response's lastModified. A later run then sends "abc" to
                    // getStories.
                    entityTag = entityTag.copy(eTag = eTag, lastModified = response.lastModified)
                    Result.success()
                } else {
                    // The content rows were still written. Only the entity tag keeps its old
                    // values, so the next run fetches the content again.
                    Result.failure()
                }
            }
            else -> Result.failure()
        }
        val totalTime = System.currentTimeMillis() - takenAt
        Logger.i { "Finished StoriesContentUpdateWorker in $totalTime ms" }
        // Runs after both branches, so the tag row is written on every run that returns normally.
        contentRepository.upsert(entityTag)
        return workResult
    }

    /*
    Stories content is saved differently than other content types because we need to download
    attached assets (i.e. cover). Returns false when a cover failed to download.
     */
    suspend fun upsertScriptureBooks(
        isoLanguage: Iso3Locale,
        scriptureBookEntities: List<ScriptureBookEntity>,
    ): Boolean {
        val takenAt = System.currentTimeMillis()
        var saved = true
        for (scriptureBookEntity in scriptureBookEntities) {
            // The stored book with the same id and language, or null if there is none.
            val currentScriptureBookEntity =
                contentRepository.getScriptureBook(scriptureBookEntity.id, isoLanguage)
            // The path is built from the incoming coverAssetId, not the stored one.
            val coverPath =
                appContentUtil.getScriptureBookCoverPath(
                    scriptureBookEntity.id,
                    scriptureBookEntity.coverAssetId,
                    isoLanguage,
                )

            // When the stored book has a different coverAssetId, the file at the new asset's path
            // is removed. The existence check below then triggers a fresh download.
            if (
                currentScriptureBookEntity != null &&
                currentScriptureBookEntity.coverAssetId !=
                scriptureBookEntity.coverAssetId
            ) {
                appContentUtil.deleteRecursively(coverPath)
            }

            // The download call comes before && saved, so every missing cover is still attempted
            // after an earlier failure. Example: the first cover fails and the second succeeds;
            // saved becomes false, then false && false stays false.
            if (!appContentUtil.exists(coverPath)) {
                saved = appContentUtil.downloadAndSave(scriptureBookEntity.coverUrl, coverPath) && saved
            }

            // The book row is written whether or not its cover downloaded. A stored row is merged
            // with the new one through update, and a new book is inserted as built.
            contentRepository.upsert(
                currentScriptureBookEntity?.update(scriptureBookEntity) ?: scriptureBookEntity
            )
        }
        val totalTime = System.currentTimeMillis() - takenAt
        Logger.i { "upsertScriptureBooks completed in $totalTime ms" }
        return saved
    }

    // Unlike books, stories have no asset to download and report no result. Each one is merged
    // with its stored row, if any, and upserted.
    suspend fun upsertScriptureStories(
        isoLanguage: Iso3Locale,
        scriptureStoryEntities: List<ScriptureStoryEntity>,
    ) {
        val takenAt = System.currentTimeMillis()
        for (scriptureStoryEntity in scriptureStoryEntities) {
            // The stored story is read as the first value of its flow, which is null when no row
            // exists yet.
            val currentScriptureStoryEntity =
                contentRepository
                    .getScriptureStoryFlow(scriptureStoryEntity.id, isoLanguage)
                    .first()
            contentRepository.upsert(
                currentScriptureStoryEntity?.update(scriptureStoryEntity)
                    ?: scriptureStoryEntity
            )
        }
        // The elapsed time covers only the story reads and writes.
        val totalTime = System.currentTimeMillis() - takenAt
        Logger.i { "upsertScriptureStories completed in $totalTime ms" }
    }
}
