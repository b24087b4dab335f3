/*
 * Gives the app its coloring books and pages by combining two database DAOs with the files kept by
 * userContentUtil. userContentUtil is not kept by this class: the methods use the property
 * inherited from ContentRepository, which receives the same object. Book and page lookups, upserts
 * and deletes pass straight to the DAOs. The bitmap readers decode outline and mask files from
 * disk. getDownloadedItems joins book rows with on-disk sizes to build the downloaded-media list,
 * and each entry's delete callback ends in removeDownloadedItem.
 */
package org.valnoria.gospelforkids.model.repository

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.domain.enums.CovenantPathCategory
import org.valnoria.gospelforkids.domain.enums.DownloadState
import org.valnoria.gospelforkids.model.db.content.ContentDatabase
import org.valnoria.gospelforkids.model.db.content.coloring.ColoringBookEntity
import org.valnoria.gospelforkids.model.db.content.coloring.ColoringPageEntity
import org.valnoria.gospelforkids.model.value.ColoringBookId
import org.valnoria.gospelforkids.model.value.ColoringPageId
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.util.AppContentUtil
import org.valnoria.gospelforkids.util.UserContentUtil
import org.valnoria.gospelforkids.ux.settings.downloadedmedia.DownloadedItem

class ColoringContentRepository(
    appContentUtil: AppContentUtil,
    private val application: Application,
    contentDatabase: ContentDatabase,
    userContentUtil: UserContentUtil
) : ContentRepository(contentDatabase, appContentUtil, userContentUtil) {

    /**
     * Both DAOs are fetched once, when the repository is built, and are reused by every call.
     */
    private val coloringBookDao = contentDatabase.coloringBookDao()
    private val coloringPageDao = contentDatabase.coloringPageDao()


    //region //////////BOOKS//////////

    suspend fun getColoringBook(coloringBookId: ColoringBookId, iso3Locale: Iso3Locale): ColoringBookEntity? =
        coloringBookDao.getColoringBook(coloringBookId, iso3Locale)

    /**
     * Kotlin picks the overload by the argument's type, so a book goes to the book DAO and a page
     * goes to the page DAO.
     */
    suspend fun upsert(coloringBookEntity: ColoringBookEntity) = coloringBookDao.upsert(coloringBookEntity)
    suspend fun upsert(coloringPageEntity: ColoringPageEntity) = coloringPageDao.upsert(coloringPageEntity)

    /**
     * Only the ids of the given books reach the query, so their other fields have no effect on the
     * result.
     */
    suspend fun getMissingColoringBooks(books: List<ColoringBookEntity>, iso3Locale: Iso3Locale) =
        coloringBookDao.getMissingColoringBooks(iso3Locale, books.map { it.id })

    fun getColoringBooksFlow(iso3Locale: Iso3Locale) = coloringBookDao.getColoringBooksFlow(iso3Locale)

    /**
     * The list is spread into varargs, so an empty list calls delete with no entities.
     */
    suspend fun removeBooks(books: List<ColoringBookEntity>) {
        coloringBookDao.delete(*books.toTypedArray())
    }

    //endregion BOOKS


    //region //////////PAGES//////////

    suspend fun getMissingColoringPages(iso3Locale: Iso3Locale, pages: List<ColoringPageEntity>) =
        coloringPageDao.getMissingColoringPages(iso3Locale, pages.map { it.id })

    /**
     * Like removeBooks, this deletes only database rows and leaves any files on disk in place.
     */
    suspend fun removePages(pages: List<ColoringPageEntity>) {
        coloringPageDao.delete(*pages.toTypedArray())
    }

    /**
     * This deletes the user's saved page files for every stored page of each book in this locale,
     * but keeps the page rows. Pages with no row for the locale are not found, so their files
     * stay.
     */
    suspend fun removeUserPages(iso3Locale: Iso3Locale, coloringBookIds: List<ColoringBookId>) {
        coloringBookIds.flatMap { coloringPageDao.getColoringPages(it, iso3Locale) }.forEach { page ->
            userContentUtil.fileSystem.delete(
                userContentUtil.getUserPagePath(page.coloringBookId, page.id, iso3Locale)
            )
        }
    }

    //endregion PAGES


    //region //////////COVENANT PATHS//////////

    fun getAvailableCovenantPathCategoriesFlow(iso3Locale: Iso3Locale): Flow<List<CovenantPathCategory>> =
        coloringPageDao.getColoringPagesFlow(iso3Locale).map { pages ->
            pages.flatMap { it.covenantPathCategories }.distinct()
        }

    /**
     * This loads and filters the whole page list just to test whether it is empty.
     */
    suspend fun hasCovenantPathActivities(iso3Locale: Iso3Locale, category: CovenantPathCategory) =
        getCovenantPathPages(iso3Locale, category).isNotEmpty()

    /**
     * first() reads one snapshot of the pages flow instead of observing it, then filters by
     * category in memory.
     */
    suspend fun getCovenantPathPages(iso3Locale: Iso3Locale, category: CovenantPathCategory) =
        coloringPageDao.getColoringPagesFlow(iso3Locale).first().filter { it.covenantPathCategories.contains(category) }

    //endregion COVENANT PATHS


    suspend fun getColoringPage(coloringPageId: ColoringPageId, iso3Locale: Iso3Locale) =
        coloringPageDao.getColoringPage(coloringPageId, iso3Locale)

    /**
     * This runs one DAO query per book id and joins the results in input order, so a repeated id
     * repeats its pages.
     */
    suspend fun getColoringPages(coloringBookIds: List<ColoringBookId>, iso3Locale: Iso3Locale) =
        coloringBookIds.flatMap { coloringPageDao.getColoringPages(it, iso3Locale) }

    suspend fun getColoringPages(coloringBookId: ColoringBookId, iso3Locale: Iso3Locale) =
        coloringPageDao.getColoringPages(coloringBookId, iso3Locale)

    /**
     * Null when the page is not stored for this locale, or has no description.
     */
    suspend fun getColoringPageDescription(coloringBookId: ColoringBookId, coloringPageId: ColoringPageId, iso3Locale: Iso3Locale) =
        coloringPageDao.getColoringPage(coloringPageId, iso3Locale)?.description

    // The page's outline image, as the book download saved it
    fun getColoringPageBitmap(coloringBookId: ColoringBookId, coloringPageId: ColoringPageId, iso3Locale: Iso3Locale): Bitmap =
        userContentUtil.getOutlinePagePath(coloringBookId, coloringPageId, iso3Locale).toFile().inputStream()
            .use { BitmapFactory.decodeStream(it) }

    // The page's mask image: one color per region that can be painted
    fun getColoringPageMask(coloringBookId: ColoringBookId, coloringPageId: ColoringPageId, iso3Locale: Iso3Locale): Bitmap =
        userContentUtil.getMaskPagePath(coloringBookId, coloringPageId, iso3Locale).toFile().inputStream()
            .use { BitmapFactory.decodeStream(it) }

    /**
     * Only books marked DOWNLOADED are listed. Each one becomes a child item, and all of them are
     * wrapped in a single parent item for the coloring section.
     */
    suspend fun getDownloadedItems(iso3Locale: Iso3Locale): List<DownloadedItem> =
        coloringBookDao.getColoringBooksFlow(iso3Locale).first()
            .filter { it.downloadState == DownloadState.DOWNLOADED }
            .map { coloringBook ->
                with(userContentUtil) {
                    // The book's folder path is the same one that removeDownloadedItem later
                    // deletes.
                    val bookPath = getColoringBookPath(coloringBook.id, iso3Locale)
                    val bookSize = getSize(bookPath)
                    // The size adds the folder's own size to the sizes of the entries listed
                    // directly under it.
                    val pagesSize = fileSystem.list(bookPath).sumOf { getSize(it) }
                    DownloadedItem(
                        id = coloringBook.id.value,
                        title = coloringBook.title,
                        size = bookSize + pagesSize
                    ) {
                        // Deleting a child entry removes only that book.
                        removeDownloadedItem(it, iso3Locale)
                    }
                }
            }.let { items ->
                val totalSize = items.sumOf { it.size }
                // With no downloaded books, no parent entry is made. Two books of sizes 3 and 5
                // give one parent of size 8 holding two children.
                if (items.isEmpty())
                    emptyList()
                else
                    listOf(
                        DownloadedItem(
                            id = R.string.coloring.toString(),
                            title = Title(application.getString(R.string.coloring_books)),
                            size = totalSize,
                            items = items
                        ) {
                            // The parent's id is a resource string, not a book id, so its delete
                            // removes each child instead of passing itself to
                            // removeDownloadedItem.
                            it.items.forEach { item ->
                                removeDownloadedItem(item, iso3Locale)
                            }
                        }
                    )
            }

    // Deletes the book's files and marks it as not downloaded
    private suspend fun removeDownloadedItem(item: DownloadedItem, iso3Locale: Iso3Locale) {
        // This works because each child's id was built from coloringBook.id.value.
        val coloringBookId = ColoringBookId(item.id)
        // If the book has no row for this locale, nothing is deleted and no state changes.
        coloringBookDao.getColoringBook(coloringBookId, iso3Locale)?.also { coloringBook ->
            userContentUtil.deleteRecursively(userContentUtil.getColoringBookPath(coloringBookId, iso3Locale))
            // The state is reset only after the files are deleted, so the book shows as not
            // downloaded again.
            upsert(coloringBook.copy(downloadState = DownloadState.INITIAL))
        }
    }
}
