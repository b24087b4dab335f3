/*
 * Room queries over the ColoringBook table, each scoped to one iso3Locale. They find stored books
 * missing from a given id list, delete a locale's books, fetch one book, or observe a locale's
 * books.
 */
package org.valnoria.gospelforkids.model.db.content.coloring

import androidx.annotation.Keep
import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.valnoria.gospelforkids.model.db.BaseDao
import org.valnoria.gospelforkids.model.value.ColoringBookId
import org.valnoria.gospelforkids.model.value.Iso3Locale

@Keep
@Dao
interface ColoringBookDao : BaseDao<ColoringBookEntity> {

    /**
     * The result is the stored books for that locale whose id is absent from ids.
     */
    @Query("SELECT * FROM ColoringBook WHERE iso3Locale = :iso3Locale AND id NOT IN (:ids)")
    suspend fun getMissingColoringBooks(iso3Locale: Iso3Locale, ids: List<ColoringBookId>): List<ColoringBookEntity>

    /**
     * Deletes every book of the locale.
     */
    @Query("DELETE FROM ColoringBook WHERE iso3Locale = :iso3Locale")
    suspend fun removeColoringBooks(iso3Locale: Iso3Locale)

    /**
     * Both id and locale must match, so the same id stored under another locale returns null here.
     */
    @Query("SELECT * FROM ColoringBook WHERE id = :id AND iso3Locale = :iso3Locale")
    suspend fun getColoringBook(id: ColoringBookId, iso3Locale: Iso3Locale): ColoringBookEntity?

    @Query("SELECT * FROM ColoringBook WHERE iso3Locale = :iso3Locale ORDER BY sort, title")
    fun getColoringBooksFlow(iso3Locale: Iso3Locale): Flow<List<ColoringBookEntity>>

}
