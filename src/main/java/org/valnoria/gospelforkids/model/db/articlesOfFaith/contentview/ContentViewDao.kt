/*
 * Room query contract that reads Content rows as ContentView values. It can read all rows for one
 * locale with language-tagged ids, or one row by id, either once or as an observable Flow.
 */
package org.valnoria.gospelforkids.model.db.articlesOfFaith.contentview

import androidx.annotation.Keep
import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Keep
@Dao
interface ContentViewDao {

    /**
     * A row whose category has no matching Language row passes the filter through the empty string
     * and keeps a bare id; content 7 under language "eng" gets id "7-eng".
     */
    @Query(
        """
        SELECT
            CAST(Content.id AS TEXT) || CASE WHEN Language.id IS NULL THEN '' ELSE '-' || Language.iso6393 END AS id,
            Content.title,
            Content.text
        FROM Content
            INNER JOIN Category ON Content.categoryId = Category.id
            LEFT OUTER JOIN Language ON Category.languageId = Language.id
        WHERE COALESCE(Language.iso6393, '') IN (:iso3Locale, '')
    """,
    )
    fun getContentViewFlow(iso3Locale: String): Flow<List<ContentView>?>

    @Query(
        """
        SELECT CAST(id AS TEXT) AS id, title, text FROM Content
            WHERE id LIKE :contentId
    """,
    )
    suspend fun getContentById(contentId: String): ContentView?

    @Query(
        """
        SELECT CAST(id AS TEXT) AS id, title, text FROM Content
            WHERE id LIKE :contentId
    """,
    )
    fun getContentByIdFlow(contentId: String): Flow<ContentView?>

}
