/*
 * Refreshes the locally stored coloring books and pages for the current language from a web
 * service response and records the entity tag used for the next conditional request. doWork reads
 * the language and stored tag, clears cached coloring media, and fetches the books. It then maps
 * the response to entities and passes them first to remove and then to upsert, so stale rows and
 * files go before new content is written. upsert reports whether every needed cover download
 * succeeded, and that result decides both the work result and whether the new tag is kept.
 */
package org.valnoria.gospelforkids.work.coloring

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import co.touchlab.kermit.Logger
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.valnoria.gospelforkids.domain.enums.CovenantPathCategory
import org.valnoria.gospelforkids.domain.enums.DownloadState
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource
import org.valnoria.gospelforkids.model.db.content.EntityTagId
import org.valnoria.gospelforkids.model.db.content.coloring.ColoringBookEntity
import org.valnoria.gospelforkids.model.db.content.coloring.ColoringPageEntity
import org.valnoria.gospelforkids.model.repository.ColoringContentRepository
import org.valnoria.gospelforkids.model.repository.DevSettingsRepository
import org.valnoria.gospelforkids.model.value.ColoringBookId
import org.valnoria.gospelforkids.model.value.ColoringPageId
import org.valnoria.gospelforkids.model.value.Description
import org.valnoria.gospelforkids.model.value.ETag
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.model.webservice.MADService
import org.valnoria.gospelforkids.util.AppContentUtil
import org.valnoria.gospelforkids.util.UserContentUtil
import org.valnoria.gospelforkids.work.ContentUpdateWorker
import org.valnoria.gospelforkids.work.WorkScheduler
import org.valnoria.mobile.data.ImageAssetId
import org.valnoria.mobile.network.CacheApiResponse

/**
 * The repository is shared with the base ContentUpdateWorker constructor, and the other
 * dependencies are supplied by Hilt.
 */
@HiltWorker
class ColoringContentUpdateWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val appContentUtil: AppContentUtil,
    override val contentRepository: ColoringContentRepository,
    private val devSettingsRepository: DevSettingsRepository,
    private val internalPreferencesDataSource: InternalPreferencesDataSource,
    private val madService: MADService,
    private val userContentUtil: UserContentUtil,
    private val workScheduler: WorkScheduler,
) : ContentUpdateWorker(appContext, contentRepository, workerParams) {

    override suspend fun doWork(): Result {
        val lang = internalPreferencesDataSource.isoLanguageFlow.first()
        // A var, because it is replaced with the response's tag only on a fully saved success and
        // is written back in every case at the end.
        var entityTag = getEntityTag(EntityTagId.COLORING_BOOK, lang)

        val start = System.currentTimeMillis()
        // The preview setting is read once and passed to the request, so the service decides
        // whether preview books are included.
        val enablePreviewContent = runBlocking { devSettingsRepository.previewContentEnabledFlow.first() }

        // Clear all the cached "coloring" media
        appContentUtil.fileSystem.deleteRecursively(appContentUtil.rootPath.resolve("media/coloring"))

        // The stored eTag goes with the request, so the service can answer conditionally against
        // the last saved content.
        val resp = madService.getColoringBooks(enablePreviewContent, entityTag.eTag, lang)
        // Any response that is not Success yields failure and leaves the tag as it was read, so
        // the next run requests the full content again.
        val result = if (resp is CacheApiResponse.Success) {
            val eTag = resp.etag?.let { ETag(it) }
            // Stays true when the response has no data, so a Success without a body still returns
            // success and stores the new tag.
            var saved = true
            resp.data?.also {
                // Every book starts in DownloadState.INITIAL, but upsert keeps the stored state
                // for a book that already exists.
                val coloringBookEntities = it.coloringBooks.map { book ->
                    ColoringBookEntity(
                        id = ColoringBookId(book.id),
                        coverAssetId = ImageAssetId(book.coverAssetId),
                        downloadState = DownloadState.INITIAL,
                        iso3Locale = lang,
                        sort = book.sort,
                        title = Title(book.title),
                    )
                }
                // Pages are flattened across all books, and each page carries its parent's id.
                // That id later lets upsert group pages by book, and lets the scheduler queue each
                // book once if any of its pages has a category.
                val coloringPageEntities = it.coloringBooks.flatMap { book ->
                    val coloringBookId = ColoringBookId(book.id)
                    book.pages.map { page ->
                        val pageId = ColoringPageId(page.id)
                        // Category strings for which stringToEnum returns null are dropped, so a
                        // page with only unknown categories gets an empty list and does not cause
                        // its book to be scheduled.
                        ColoringPageEntity(
                            id = pageId,
                            coloringBookId = coloringBookId,
                            ageRanges = page.ageRanges,
                            covenantPathCategories = page.covenantPathCategories.mapNotNull { cpc ->
                                CovenantPathCategory.stringToEnum(cpc)
                            },
                            description = page.description?.let { Description(it) },
                            imageAssetId = ImageAssetId(page.imageAssetId),
                            maskAssetId = ImageAssetId(page.maskAssetId),
                            sort = page.sort,
                            title = Title(page.title),
                            iso3Locale = lang,
                        )
                    }
                }

                // Delete removed books and pages
                remove(
                    coloringBooks = coloringBookEntities,
                    coloringPages = coloringPageEntities,
                    lang = lang,
                )

                // Save book and page content
                saved = upsert(
                    coloringBooks = coloringBookEntities,
                    coloringPages = coloringPageEntities,
                    lang = lang,
                )

                // schedule background download
                coloringPageEntities.filter { entity -> entity.covenantPathCategories.isNotEmpty() }
                    .map { page -> page.coloringBookId }
                    .distinct()
                    .mapNotNull { coloringBookId -> coloringBookEntities.find { it.id == coloringBookId } }
                    .forEach { coloringBookEntity -> workScheduler.scheduleColoringBookDownload(coloringBookEntity) }
            }

            // resp.etag can be null, in which case the stored eTag is overwritten with null. A
            // failed cover download keeps the tag read at the start, so the next update fetches
            // the content and its covers again.
            if (saved) {
                entityTag = entityTag.copy(eTag = eTag, lastModified = resp.lastModified)
                Result.success()
            } else {
                Result.failure()
            }
        } else {
            Result.failure()
        }

        val end = System.currentTimeMillis()
        Logger.i("Finished ColoringContentUpdateWorker in ${end - start} ms")

        // Runs on success and failure alike. On failure the unchanged tag is saved again.
        contentRepository.upsert(entityTag)

        return result
    }

    /**
     * Deletes books and pages stored for lang that are missing from the new lists. Pages are
     * handled before books, and each entity's files are deleted before its row is removed.
     */
    suspend fun remove(
        coloringBooks: List<ColoringBookEntity>,
        coloringPages: List<ColoringPageEntity>,
        lang: Iso3Locale,
    ) {
        // Each page's three file paths come from its book id, page id and lang, so they must be
        // resolved from the entities before their rows are removed.
        val coloringPageToRemove = contentRepository.getMissingColoringPages(lang, coloringPages)
        coloringPageToRemove.forEach { coloringPageEntity ->
            val coloringBookId = coloringPageEntity.coloringBookId
            val coloringPageId = coloringPageEntity.id
            userContentUtil.fileSystem.delete(userContentUtil.getOutlinePagePath(coloringBookId, coloringPageId, lang))
            userContentUtil.fileSystem.delete(userContentUtil.getMaskPagePath(coloringBookId, coloringPageId, lang))
            userContentUtil.fileSystem.delete(userContentUtil.getUserPagePath(coloringBookId, coloringPageId, lang))
        }
        contentRepository.removePages(coloringPageToRemove)

        // A removed book's cover folder is found from its stored coverAssetId, which is read
        // before the row is deleted.
        val coloringBooksToRemove = contentRepository.getMissingColoringBooks(coloringBooks, lang)
        coloringBooksToRemove.forEach { coloringBookEntity ->
            val coverPath = appContentUtil.getColoringBookCoverPath(coloringBookEntity.coverAssetId, lang)
            appContentUtil.deleteRecursively(coverPath)
        }
        contentRepository.removeBooks(coloringBooksToRemove)
    }

    /**
     * Writes each book's cover, its pages and then the book row. The return value is false if any
     * cover download failed, but rows are still written in that case.
     */
    suspend fun upsert(
        coloringBooks: List<ColoringBookEntity>,
        coloringPages: List<ColoringPageEntity>,
        lang: Iso3Locale,
    ): Boolean {
        var saved = true
        coloringBooks.forEach { newColoringBook ->
            val pagesForBook = coloringPages.filter { it.coloringBookId == newColoringBook.id }

            // A cover is downloaded only when no file exists at its path, so covers already saved
            // are not fetched again.
            val coverImagePath = appContentUtil.getColoringBookCoverPath(newColoringBook.coverAssetId, lang)
            if (!appContentUtil.exists(coverImagePath)) {
                // The download is called before && so it runs even after an earlier failure. For
                // example, if the first cover fails, saved becomes false; if the second succeeds,
                // true && false still leaves saved false.
                saved = appContentUtil.downloadAndSave(newColoringBook.coverUrl, coverImagePath) && saved
            }

            pagesForBook.forEach { newColoringPage ->
                val oldColoringPage = contentRepository.getColoringPage(newColoringPage.id, lang)
                // An existing page takes its age ranges, categories, description, asset ids, sort and
                // title from the response; every other stored field keeps its stored value.
                val updatedColoringPage = if (oldColoringPage != null) {
                    // Keeping the stored copy preserves any page fields the response does not
                    // carry.
                    oldColoringPage.copy(
                        ageRanges = newColoringPage.ageRanges,
                        covenantPathCategories = newColoringPage.covenantPathCategories,
                        description = newColoringPage.description,
                        imageAssetId = newColoringPage.imageAssetId,
                        maskAssetId = newColoringPage.maskAssetId,
                        sort = newColoringPage.sort,
                        title = newColoringPage.title,
                    )
                } else {
                    // A page not stored yet is inserted exactly as built from the response.
                    newColoringPage
                }

                contentRepository.upsert(updatedColoringPage)
            }

            val oldColoringBook = contentRepository.getColoringBook(newColoringBook.id, lang)
            // For an existing book only the cover asset id, sort and title change, so its stored
            // download state survives. A new book is saved with DownloadState.INITIAL.
            val updatedColoringBook = if (oldColoringBook != null) {
                oldColoringBook.copy(
                    coverAssetId = newColoringBook.coverAssetId,
                    sort = newColoringBook.sort,
                    title = newColoringBook.title,
                )
            } else {
                newColoringBook
            }
            // The book row is written after its pages, once per book in the response.
            contentRepository.upsert(updatedColoringBook)
        }
        return saved
    }
}
