/*
 * Declares the Room queries for coloring pages, keyed like coloring books by page id plus
 * iso3Locale and always filtered by locale. Room supplies the implementation from these
 * annotations, and the write operations come from BaseDao. Lookups return a single page, the pages
 * not in a given id list, the pages of one book, or pages chosen by id; all the list queries
 * except getMissingColoringPages sort by sort.
 */
package org.valnoria.gospelforkids.model.db.content.coloring

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.valnoria.gospelforkids.model.db.BaseDao
import org.valnoria.gospelforkids.model.value.ColoringBookId
import org.valnoria.gospelforkids.model.value.ColoringPageId
import org.valnoria.gospelforkids.model.value.Iso3Locale

@Dao
interface ColoringPageDao : BaseDao<ColoringPageEntity> {

    /**
     * Returns null when no page has both this id and this locale.
     */
    @Query("SELECT * FROM ColoringPage WHERE id = :id AND iso3Locale = :iso3Locale")
    suspend fun getColoringPage(id: ColoringPageId, iso3Locale: Iso3Locale): ColoringPageEntity?

    @Query("SELECT * FROM ColoringPage WHERE iso3Locale = :iso3Locale AND id NOT IN (:ids)")
    suspend fun getMissingColoringPages(
        iso3Locale: Iso3Locale,
        ids: List<ColoringPageId>,
    ): List<ColoringPageEntity>

    /**
     * Clears every page of one locale; pages of other locales stay.
     */
    @Query("DELETE FROM ColoringPage WHERE iso3Locale = :iso3Locale")
    suspend fun removeColoringPages(iso3Locale: Iso3Locale)

    /**
     * Returns only the pages of one book in that locale, in ascending sort order; an unknown book
     * gives an empty list.
     */
    @Query("SELECT * FROM ColoringPage WHERE coloringBookId = :coloringBookId AND iso3Locale = :iso3Locale ORDER BY sort")
    suspend fun getColoringPages(
        coloringBookId: ColoringBookId,
        iso3Locale: Iso3Locale,
    ): List<ColoringPageEntity>

    /**
     * The flow emits again whenever the ColoringPage table changes.
     */
    @Query("SELECT * FROM ColoringPage WHERE iso3Locale = :iso3Locale ORDER BY sort")
    fun getColoringPagesFlow(
        iso3Locale: Iso3Locale,
    ): Flow<List<ColoringPageEntity>>

    /**
     * Ids that match no stored page are left out without error, so the result can be shorter than
     * ids.
     */
    @Query("SELECT * FROM ColoringPage WHERE id IN (:ids) AND iso3Locale = :iso3Locale ORDER BY sort")
    suspend fun getColoringPages(iso3Locale: Iso3Locale, ids: List<ColoringPageId>): List<ColoringPageEntity>
}
