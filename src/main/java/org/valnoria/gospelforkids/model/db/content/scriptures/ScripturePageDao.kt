package org.valnoria.gospelforkids.model.db.content.scriptures

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.gospelforkids.model.db.BaseDao
import org.valnoria.gospelforkids.model.value.BookId
import org.valnoria.gospelforkids.model.value.Iso3Locale

@Dao
interface ScripturePageDao : BaseDao<ScripturePageEntity> {

    /**
     * Pages come back in page order within a single book and locale.
     */
    @Query("SELECT * FROM ScripturePage WHERE bookId = :bookId AND iso3Locale = :iso3Locale ORDER BY page")
    suspend fun getScripturePages(bookId: BookId, iso3Locale: Iso3Locale): List<ScripturePageEntity>

    /**
     * Returns pages in this locale whose book is not listed. The rows come back in no fixed order.
     */
    @Query("SELECT * FROM ScripturePage WHERE iso3Locale = :iso3Locale AND bookId NOT IN (:bookIds)")
    suspend fun getScripturePages(iso3Locale: Iso3Locale, bookIds: ArrayList<BookId>): List<ScripturePageEntity>
}
