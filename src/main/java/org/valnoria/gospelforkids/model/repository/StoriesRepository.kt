/*
 * Exposes the stories database to the rest of the app through one injectable repository. Each DAO
 * property asks the wrapper for its current database on every access, so no DAO is kept between
 * calls. The book list flow follows the stored language preference. Two methods build screen-ready
 * lists: one turns a book's story views into title and content pages grouped by chapter, and the
 * other lists a chapter's audio and image URLs for media handling.
 */
package org.valnoria.gospelforkids.model.repository

import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import org.valnoria.gospelforkids.media.data.ChapterMediaItem
import org.valnoria.gospelforkids.media.data.MediaItemType
import org.valnoria.gospelforkids.model.data.ChapterPageAdapterItem
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource
import org.valnoria.gospelforkids.model.db.stories.StoriesDatabase
import org.valnoria.gospelforkids.model.db.stories.StoriesDatabaseWrapper
import org.valnoria.gospelforkids.model.db.stories.book.Book
import org.valnoria.gospelforkids.model.db.stories.book.BookDao
import org.valnoria.gospelforkids.model.db.stories.chapter.Chapter
import org.valnoria.gospelforkids.model.db.stories.chapter.ChapterDao
import org.valnoria.gospelforkids.model.db.stories.chapterpage.ChapterPageDao
import org.valnoria.gospelforkids.model.db.stories.storyview.StoryView
import org.valnoria.gospelforkids.model.db.stories.storyview.StoryViewDao
import org.valnoria.mobile.image.ImageRenditions

@Reusable
class StoriesRepository @Inject constructor(
    private val storiesDatabaseWrapper: StoriesDatabaseWrapper,
    private val internalPreferencesDataSource: InternalPreferencesDataSource
) {
    /**
     * A getter rather than a stored value, so every DAO access goes through whatever database the
     * wrapper holds at that moment.
     */
    private val storiesDatabase: StoriesDatabase
        get() = storiesDatabaseWrapper.database

    internal val bookDao: BookDao
        get() = storiesDatabase.getBookDao()

    private val chapterDao: ChapterDao
        get() = storiesDatabase.getChapterDao()

    private val chapterPageDao: ChapterPageDao
        get() = storiesDatabase.getChapterPageDao()

    private val storyViewDao: StoryViewDao
        get() = storiesDatabase.getStoryViewDao()

    fun getAllBooksByLanguageFlow(): Flow<List<Book>> {
        // flatMapLatest drops the query for the previous language as soon as a new language
        // arrives, so only books for the latest language are emitted.
        return internalPreferencesDataSource.isoLanguageFlow
            .flatMapLatest { isoLanguage ->
                bookDao.getAllBooksByLanguageFlow(isoLanguage.value)
            }
    }

    suspend fun getAllBookLanguages(): List<String> {
        return bookDao.getAllBookLanguages()
    }

    suspend fun getBookIdByChapterId(chapterId: String): String? {
        return chapterDao.getBookIdByChapterId(chapterId)
    }

    fun getAllChaptersByBookIdFlow(bookId: String): Flow<List<Chapter>> {
        return chapterDao.getAllChaptersByBookIdFlow(bookId)
    }

    suspend fun updateDownloadedStatusByChapterId(isDownloaded: Boolean, chapterId: String) {
        chapterDao.updateDownloadedStatus(isDownloaded, chapterId)
    }

    suspend fun updateDownloadingStatusByChapterId(isDownloading: Boolean, chapterId: String) {
        chapterDao.updateDownloadingStatus(isDownloading, chapterId)
    }

    suspend fun getAllImageItemIdsByChapterId(chapterId: String): List<String> {
        return chapterPageDao.getAllImageItemIdsByChapterId(chapterId)
    }

    suspend fun getChapterDownloadStatusByChapterId(chapterId: String): Boolean {
        return chapterDao.getChapterDownloadStatusByChapterId(chapterId)
    }

    suspend fun getAllChapterPagesByBookId(bookId: String): List<ChapterPageAdapterItem> {
        // The DAO's row order decides both the chapter order and the page order in the result.
        val storyViewWrapperItems: List<StoryView> = storyViewDao.getAllStoryViewsByBookId(bookId)
        val chapterPageAdapterItems: MutableList<ChapterPageAdapterItem> = ArrayList<ChapterPageAdapterItem>()

        // Group pages by chapter, keyed by the chapter's first story view (used for the title page)
        val groupedStoryViewWrapperItems: MutableMap<StoryView?, List<StoryView>> =
            LinkedHashMap<StoryView?, List<StoryView>>()
        // groupBy keeps keys in order of first appearance and keeps each group's rows in list
        // order.
        storyViewWrapperItems.groupBy { it.chapterPage.chapterId }
            .forEach { (chapterId, storyViewWrapper) ->
                val titlePageStoryViewWrapper: StoryView? = storyViewWrapperItems
                    .firstOrNull { it.chapterPage.chapterId == chapterId }
                // LinkedHashMap keeps chapters in insertion order; each key is a different row, so
                // no group is overwritten.
                groupedStoryViewWrapperItems.put(titlePageStoryViewWrapper, storyViewWrapper)
            }
        // Example: views for chapter A with two pages and chapter B with one page give five items:
        // TitleA, A1, A2, TitleB, B1.
        for ((chapterTitle, storyViewWrapper) in groupedStoryViewWrapperItems) {
            // Cover page info
            chapterPageAdapterItems.add(

                ChapterPageAdapterItem.TitlePage(

                    chapterTitle?.chapterPage?.chapterId ?: "",

                    chapterTitle?.bookName ?: "",

                    chapterTitle?.chapterTitle ?: "",

                    chapterTitle?.chapterTitleNumber ?: "",

                    chapterTitle?.chapterSubtitle ?: "",

                    ImageRenditions(chapterTitle?.chapterImageRenditions?.imageRenditions),

                    chapterTitle?.audioUrl ?: "",
                )
            )

            // Content pages info
            for (contentStoryViewWrapper in storyViewWrapper) {
                // Every story view becomes a content page, including the first one, whose data
                // also filled the title page.
                chapterPageAdapterItems.add(
                    ChapterPageAdapterItem.Page(
                        contentStoryViewWrapper.chapterPage.chapterId,
                        contentStoryViewWrapper.chapterPage.id,
                        contentStoryViewWrapper.chapterPage.caption,
                        contentStoryViewWrapper.chapterPage.citation,
                        ImageRenditions(contentStoryViewWrapper.chapterPage.imageRenditions?.imageRenditions),
                        contentStoryViewWrapper.chapterPage.audioStartTime,
                    )
                )
            }

        }

        return chapterPageAdapterItems
    }

    suspend fun getAllChapterMediaItemsByChapterId(chapterId: String): List<ChapterMediaItem> {
        val chapterMediaItems: MutableList<ChapterMediaItem> = ArrayList()

        // Title page info
        val titlePageAudioUrl = chapterDao.getAudioUrlByChapterId(chapterId) ?: ""
        // A missing chapter, audio URL or renditions still yields both title items, with an empty
        // URL.
        val titlePageImageRenditions = chapterDao.getImageRenditionsByChapterId(chapterId)
        // The title image and each page image are requested with the same 700 by 700 arguments to
        // getImageRendition.
        val titlePageImageUrl = titlePageImageRenditions?.getImageRendition(700, 700)?.url ?: ""
        // The chapter id fills both id fields for the title page's audio and image items, which
        // come before any page items.
        chapterMediaItems.add(
            ChapterMediaItem(
                chapterId,
                chapterId,
                MediaItemType.AUDIO,
                titlePageAudioUrl
            )
        )
        chapterMediaItems.add(
            ChapterMediaItem(
                chapterId,
                chapterId,
                MediaItemType.CONTENT_IMAGE,
                titlePageImageUrl
            )
        )

        // Content pages info
        val allChapterPages = chapterPageDao.getChapterPageByChapterId(chapterId)
        // Content pages add only an image item, keyed by the page id, with no audio item. Example:
        // a chapter with three pages gives two title items plus three page items, five in all.
        for (chapterPage in allChapterPages) {
            val chapterPageImageRenditions = chapterPage.imageRenditions
            // A page without renditions or without a matching rendition gets an empty URL rather
            // than being skipped, so there is still one item per page.
            val chapterPageImageUrl = chapterPageImageRenditions?.getImageRendition(700, 700)?.url ?: ""
            chapterMediaItems.add(
                ChapterMediaItem(
                    chapterPage.id,
                    chapterPage.chapterId,
                    MediaItemType.CONTENT_IMAGE,
                    chapterPageImageUrl
                )
            )
        }

        return chapterMediaItems
    }
}
