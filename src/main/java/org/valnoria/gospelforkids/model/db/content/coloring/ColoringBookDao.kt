package org.valnoria.gospelforkids.model.db.content.coloring

import androidx.annotation.Keep
import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.valnoria.gospelforkids.model.db.BaseDao

@Keep
@Dao
interface ColoringBookDao : BaseDao<ColoringBookEntity> {

    /**
     * iso3Locale is matched as a prefix. The result is the stored ids for that locale that are
     * absent from ids.
     */
    @Query(
        """
        SELECT id FROM ColoringBook
            WHERE
                (iso3Locale LIKE :iso3Locale || '%') AND
                id NOT IN (:ids)
    """
    )
    suspend fun getMissingColoringBooks(iso3Locale: String, ids: List<String>): List<String>

    /**
     * Deletes every book whose locale starts with iso3Locale.
     */
    @Query(
        """
        DELETE FROM ColoringBook
            WHERE
                (iso3Locale LIKE :iso3Locale || '%')
    """
    )
    suspend fun removeColoringBooks(iso3Locale: String)

    /**
     * The LIKE patterns are case-insensitive, and '%' or '_' in bookId acts as a wildcard.
     */
    @Query(
        """
        SELECT * FROM ColoringBook
            WHERE
                (iso3Locale LIKE :iso3Locale || '%') AND
                id LIKE :bookId
    """
    )
    suspend fun getColoringBook(iso3Locale: String, bookId: String): ColoringBookEntity?

    @Query(
        """
        SELECT * FROM ColoringBook
            WHERE
                (iso3Locale LIKE :iso3Locale || '%')
        ORDER BY id
    """
    )
    fun getColoringBooksFlow(iso3Locale: String): Flow<List<ColoringBookEntity>>

}
