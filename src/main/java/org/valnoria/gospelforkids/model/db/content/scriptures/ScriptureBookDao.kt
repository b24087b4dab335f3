/*
 * Queries a locale's ScriptureBook rows and, from the same DAO, the ScriptureStory rows of one
 * book. Only ScriptureBookEntity gets BaseDao's upsert and delete here.
 */
package org.valnoria.gospelforkids.model.db.content.scriptures

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.valnoria.gospelforkids.model.db.BaseDao
import org.valnoria.gospelforkids.model.value.BookId
import org.valnoria.gospelforkids.model.value.Iso3Locale

/**
 * Books and stories are both reached through the locale plus bookId.
 */
@Dao
interface ScriptureBookDao : BaseDao<ScriptureBookEntity> {
    /**
     * Ids with no row in that locale are skipped, and the list follows sort, not the order of
     * bookIds.
     */
    @Query("SELECT * FROM ScriptureBook WHERE id in (:bookIds) AND iso3Locale = :iso3Locale ORDER BY sort")
    suspend fun getBooksByIds(iso3Locale: Iso3Locale, bookIds: ArrayList<BookId>): List<ScriptureBookEntity>

    /**
     * Books of the locale whose id is missing from bookIds are returned; an empty bookIds returns
     * every book of the locale.
     */
    @Query("SELECT * FROM ScriptureBook WHERE iso3Locale = :iso3Locale AND id  NOT IN (:bookIds)")
    suspend fun getOrphanedBooks(iso3Locale: Iso3Locale, bookIds: ArrayList<BookId>): List<ScriptureBookEntity>

    /**
     * Emits null while no book matches both the id and the locale.
     */
    @Query("SELECT * FROM ScriptureBook WHERE id = :bookId AND iso3Locale = :iso3Locale")
    fun getScriptureBookFlow(bookId: BookId, iso3Locale: Iso3Locale): Flow<ScriptureBookEntity?>

    /**
     * Emits a new list, in sort order, each time ScriptureBook changes.
     */
    @Query("SELECT * FROM ScriptureBook WHERE iso3Locale = :iso3Locale ORDER BY sort")
    fun getScriptureBooksFlow(iso3Locale: Iso3Locale): Flow<List<ScriptureBookEntity>>

    /**
     * Returns the stories for one book as a flow.
     */
    @Query("SELECT * FROM ScriptureStory WHERE bookId = :bookId AND iso3Locale = :iso3Locale ORDER BY sort")
    fun getScriptureStoriesFlow(bookId: BookId, iso3Locale: Iso3Locale): Flow<List<ScriptureStoryEntity>>
}
