/*
 * Room queries for books: an insert that skips existing ids, a lookup by id, a live list per
 * locale and the set of distinct locales.
 */
package org.valnoria.gospelforkids.model.db.stories.book

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface BookDao {
    /**
     * When a row with the same id already exists, Room skips the insert and returns -1 instead of
     * a new row id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(book: Book): Long

    @Query("SELECT * FROM Book WHERE id = :bookId")
    suspend fun getBookByBookId(bookId:String): Book?

    @Query("SELECT * FROM Book WHERE locale = :isoLanguage")
    fun getAllBooksByLanguageFlow(isoLanguage: String): Flow<List<Book>>

    @Query("SELECT DISTINCT locale from BOOK")
    suspend fun getAllBookLanguages() : List<String>
}
