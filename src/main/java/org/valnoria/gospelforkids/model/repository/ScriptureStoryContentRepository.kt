/*
 * Gives callers the books, stories, pages and videos of one locale from four database tables, and
 * tracks which stories sit downloaded on disk. Downloaded content is reported as a three-level
 * tree: one top entry, then books, then stories. Each level has a size computed from the files and
 * an action that deletes them. Every removal deletes folders first and then sets the affected
 * stories back to DownloadState.INITIAL. removeOrphans deletes database rows child-first (pages,
 * videos, stories, books) and then removes the orphaned books' folders.
 */
package org.valnoria.gospelforkids.model.repository

import android.app.Application
import kotlinx.coroutines.flow.first
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.domain.enums.DownloadState
import org.valnoria.gospelforkids.model.db.content.ContentDatabase
import org.valnoria.gospelforkids.model.db.content.scriptures.ScriptureBookEntity
import org.valnoria.gospelforkids.model.db.content.scriptures.ScripturePageEntity
import org.valnoria.gospelforkids.model.db.content.scriptures.ScriptureStoryEntity
import org.valnoria.gospelforkids.model.db.content.scriptures.ScriptureVideoEntity
import org.valnoria.gospelforkids.model.value.BookId
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.StoryId
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.util.AppContentUtil
import org.valnoria.gospelforkids.util.UserContentUtil
import org.valnoria.gospelforkids.ux.settings.downloadedmedia.DownloadedItem

/**
 * Only application is kept as a property; the other three arguments go to ContentRepository, which
 * supplies the userContentUtil used throughout.
 */
class ScriptureStoryContentRepository(
    appContentUtil: AppContentUtil,
    private val application: Application,
    contentDatabase: ContentDatabase,
    userContentUtil: UserContentUtil
) : ContentRepository(contentDatabase, appContentUtil, userContentUtil) {

    /**
     * Each DAO is fetched once at construction and reused by every method below.
     */
    private val scriptureBookDao = contentDatabase.scriptureBookDao()
    private val scripturePageDao = contentDatabase.scripturePageDao()
    private val scriptureStoryDao = contentDatabase.scriptureStoryDao()
    private val scriptureVideoDao = contentDatabase.scriptureVideoDao()

    suspend fun upsert(body: ScriptureBookEntity) {
        scriptureBookDao.upsert(body)
    }

    suspend fun upsert(body: ScriptureStoryEntity) {
        scriptureStoryDao.upsert(body)
    }

    /**
     * Builds the tree in three steps: it loads DOWNLOADED stories, groups them under their books
     * and wraps all books in one entry. For example, stories A and B in book 1 plus story C in
     * book 2 give two book entries with two and one children.
     */
    suspend fun getDownloadedItems(iso3Locale: Iso3Locale): List<DownloadedItem> {
        val downloadedStories = scriptureStoryDao.getDownloadedScriptureStories(
            iso3Locale = iso3Locale,
            state = DownloadState.DOWNLOADED
        )
        // Several stories can share a book, so duplicates are dropped: with the example above the
        // list is [1, 2].
        val bookIds = downloadedStories.distinctBy { it.bookId }.map { it.bookId }
        // Grouping is driven by the books this query returns, so a story whose book is not
        // returned does not appear.
        val books = scriptureBookDao.getBooksByIds(iso3Locale, ArrayList(bookIds))
        val storyFolders = books.map { book ->
            val stories = downloadedStories.filter { it.bookId == book.id }
            val items = stories.map { story ->
                val path = userContentUtil.getStoryPath(
                    storyId = story.id,
                    bookId = story.bookId,
                    iso3Locale = iso3Locale
                )
                // A story's size is the size reported for its folder plus the sizes of the entries
                // listed in that folder.
                val infoSize = userContentUtil.getSize(path)
                val videoSize = userContentUtil.fileSystem.list(path).sumOf {
                    userContentUtil.getSize(it)
                }
                DownloadedItem(
                    id = story.id.value,
                    title = story.title,
                    size = infoSize + videoSize
                ) { item ->
                    val storyId = StoryId(item.id)
                    // The delete action reads the story again through the first value of its flow;
                    // if none is found, nothing is deleted.
                    val s = getScriptureStoryFlow(
                        storyId = storyId,
                        iso3Locale = iso3Locale
                    ).first()
                    s?.let { removeDownloadedStory(it, iso3Locale) }
                }
            }
            // A book's size is its own folder's reported size plus the sizes of its story entries.
            DownloadedItem(
                id = book.id.value,
                title = book.title,
                size = userContentUtil.getSize(userContentUtil.getBookPath(book.id, iso3Locale)) +
                        items.sumOf { it.size },
                items = items
            ) { item ->
                removeDownloadedItem(item, iso3Locale)
            }
        }
        // With no downloaded books the result is an empty list, not a top entry with zero size.
        return storyFolders.takeUnless { it.isEmpty() }
            ?.let {
                // Its id is the string resource's integer as text. Deleting it removes each child
                // book in turn through removeDownloadedItem.
                listOf(DownloadedItem(
                    id = R.string.scripture_stories.toString(),
                    title = Title(application.getString(R.string.scripture_stories)),
                    size = storyFolders.sumOf { it.size },
                    items = storyFolders
                ) { item ->
                    item.items.forEach { bookItem ->
                        removeDownloadedItem(bookItem, iso3Locale)
                    }
                })
            }
            .orEmpty()
    }

    /**
     * first() returns the flow's current value once instead of observing later changes.
     */
    suspend fun getScriptureBook(bookId: BookId, iso3Locale: Iso3Locale): ScriptureBookEntity? =
        scriptureBookDao.getScriptureBookFlow(
            bookId = bookId,
            iso3Locale = iso3Locale
        ).first()

    fun getScriptureBooksFlow(iso3Locale: Iso3Locale) = scriptureBookDao.getScriptureBooksFlow(iso3Locale)

    suspend fun getScripturePages(storyId: StoryId, iso3Locale: Iso3Locale) =
        scripturePageDao.getScripturePages(
            storyId = storyId,
            iso3Locale = iso3Locale
        )

    /**
     * This is the same DAO flow as getScriptureStoriesFlow, read once.
     */
    suspend fun getScriptureStories(bookId: BookId, iso3Locale: Iso3Locale): List<ScriptureStoryEntity> =
        scriptureBookDao.getScriptureStoriesFlow(
            bookId = bookId,
            iso3Locale = iso3Locale
        ).first()

    fun getScriptureStoriesFlow(bookId: BookId, iso3Locale: Iso3Locale) =
        scriptureBookDao.getScriptureStoriesFlow(
            bookId = bookId,
            iso3Locale = iso3Locale
        )

    fun getScriptureStoryFlow(storyId: StoryId, iso3Locale: Iso3Locale) =
        scriptureStoryDao.getScriptureStoryFlow(
            storyId = storyId,
            iso3Locale = iso3Locale
        )

    suspend fun getScriptureVideo(storyId: StoryId, iso3Locale: Iso3Locale) =
        scriptureVideoDao.getScriptureVideo(
            storyId = storyId,
            iso3Loc = iso3Locale
        )

    /**
     * Returns true when at least one page has question ids, and false when the story has no pages.
     */
    suspend fun hasQuestions(storyId: StoryId, iso3Locale: Iso3Locale) = getScripturePages(storyId, iso3Locale).any { it.questionIds.isNotEmpty() }

    /**
     * A story counts as having a story book when it has any pages.
     */
    suspend fun hasStoryBook(storyId: StoryId, iso3Locale: Iso3Locale) = getScripturePages(storyId, iso3Locale).isNotEmpty()

    /**
     * A video counts only when a row exists for the story and locale.
     */
    suspend fun hasVideo(storyId: StoryId, iso3Locale: Iso3Locale) = getScriptureVideo(storyId, iso3Locale) != null

    /**
     * item.id is read as a book id. The whole book folder is deleted, and every story of that
     * book, downloaded or not, is reset to INITIAL in a single upsert.
     */
    suspend fun removeDownloadedItem(
        item: DownloadedItem,
        iso3Locale: Iso3Locale
    ) {
        val bookId = BookId(item.id)
        val bookPath = userContentUtil.getBookPath(bookId, iso3Locale)
        userContentUtil.deleteRecursively(bookPath)
        val stories = scriptureStoryDao.getScriptureStories(
            iso3Locale = iso3Locale,
            bookIds = listOf(bookId)
        )
        scriptureStoryDao.upsert(
            *stories.map { story -> story.copy(downloadState = DownloadState.INITIAL) }
                .toTypedArray()
        )
    }

    /**
     * Deletes only this story's folder, then stores a copy of the entity marked INITIAL.
     */
    suspend fun removeDownloadedStory(
        storyEntity: ScriptureStoryEntity,
        iso3Locale: Iso3Locale
    ) {
        val storyPath = userContentUtil.getStoryPath(
            bookId = storyEntity.bookId,
            storyId = storyEntity.id,
            iso3Locale = iso3Locale
        )
        userContentUtil.deleteRecursively(storyPath)
        upsert(storyEntity.copy(downloadState = DownloadState.INITIAL))
    }

    /**
     * When the DAO returns no orphaned books for the given ids, nothing is deleted.
     */
    suspend fun removeOrphans(iso3Locale: Iso3Locale, books: List<ScriptureBookEntity>) {
        val booksWithOrphans =
            scriptureBookDao.getOrphanedBooks(iso3Locale, ArrayList(books.map { it.id }))
        if (booksWithOrphans.isNotEmpty()) {
            val orphanedBookStories = scriptureStoryDao.getScriptureStories(
                iso3Locale = iso3Locale,
                bookIds = booksWithOrphans.map { it.id }
            )
            // Video lookup uses the raw id values, while the page lookup below uses the StoryId
            // objects.
            val orphanedStoryVideos = scriptureVideoDao.getScriptureVideos(
                iso3Locale = iso3Locale,
                storyIds = orphanedBookStories.map { it.id.value }
            )
            val orphanedPages = scripturePageDao.getScripturePages(
                iso3Locale = iso3Locale,
                storyIds = orphanedBookStories.map { it.id }
            )
            // Rows are removed children first, so no page, video or story is left pointing at a
            // deleted parent row.
            scripturePageDao.delete(*orphanedPages.toTypedArray())
            scriptureVideoDao.delete(*orphanedStoryVideos.toTypedArray())
            scriptureStoryDao.delete(*orphanedBookStories.toTypedArray())
            scriptureBookDao.delete(*booksWithOrphans.toTypedArray())
            // Folders are deleted only after all database rows are gone, one book path per
            // orphaned book.
            booksWithOrphans.forEach { book ->
                val bookPath = userContentUtil.getBookPath(book.id, iso3Locale)
                userContentUtil.deleteRecursively(bookPath)
            }
        }
    }

    /**
     * All pages are written in one vararg call; an empty list passes an empty array.
     */
    suspend fun upsertScripturePages(pages: List<ScripturePageEntity>) {
        scripturePageDao.upsert(*pages.toTypedArray())
    }

    suspend fun upsertScriptureVideos(videos: List<ScriptureVideoEntity>) {
        scriptureVideoDao.upsert(*videos.toTypedArray())
    }

}
