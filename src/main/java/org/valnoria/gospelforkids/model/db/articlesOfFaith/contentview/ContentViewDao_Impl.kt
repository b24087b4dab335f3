/*
 * Hand-written Room DAO that runs the same SQL as ContentViewDao through prepared statements on
 * connections from the given RoomDatabase. Each method binds its one argument to the single
 * placeholder and steps through the result. It then maps columns 0 to 2 into a ContentView in the
 * order id, title, text. The two Flow methods use createFlow, which reruns the block when a listed
 * table changes. getContentById runs once inside performSuspending.
 */
package org.valnoria.gospelforkids.model.db.articlesOfFaith.contentview

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import androidx.room.coroutines.createFlow

class ContentViewDao_Impl(
    private val __db: RoomDatabase,
) : ContentViewDao {

    override fun getContentViewFlow(iso3Locale: String): Flow<List<ContentView>?> {
        val sql = """
        SELECT
            CAST(Content.id AS TEXT) || CASE WHEN Language.id IS NULL THEN '' ELSE '-' || Language.iso6393 END AS id,
            Content.title,
            Content.text
        FROM Content
            INNER JOIN Category ON Content.categoryId = Category.id
            LEFT OUTER JOIN Language ON Category.languageId = Language.id
        WHERE COALESCE(Language.iso6393, '') IN (?, '')
        """
        // Changes to any of the three joined tables invalidate this Flow, so a category or
        // language edit also refreshes the list.
        return createFlow(__db, false, arrayOf("Content", "Category", "Language")) { connection ->
            connection.prepare(sql).use { statement ->
                statement.bindText(1, iso3Locale)
                val result = mutableListOf<ContentView>()
                while (statement.step()) {
                    result.add(ContentView(statement.getText(0), statement.getText(1), statement.getText(2)))
                }
                // When nothing matches, the Flow emits an empty list, not null.
                result
            }
        }
    }

    override suspend fun getContentById(contentId: String): ContentView? {
        val sql = "SELECT CAST(id AS TEXT) AS id, title, text FROM Content WHERE id LIKE ?"
        return performSuspending(__db, true, false) { connection ->
            connection.prepare(sql).use { statement ->
                statement.bindText(1, contentId)
                // Only the first row is read, and the id is the bare number with no language
                // suffix. With LIKE, a % or _ in contentId acts as a wildcard and may match
                // several ids.
                if (statement.step()) {
                    ContentView(statement.getText(0), statement.getText(1), statement.getText(2))
                } else {
                    null
                }
            }
        }
    }

    override fun getContentByIdFlow(contentId: String): Flow<ContentView?> {
        val sql = "SELECT CAST(id AS TEXT) AS id, title, text FROM Content WHERE id LIKE ?"
        return createFlow(__db, false, arrayOf("Content")) { connection ->
            connection.prepare(sql).use { statement ->
                statement.bindText(1, contentId)
                if (statement.step()) {
                    ContentView(statement.getText(0), statement.getText(1), statement.getText(2))
                } else {
                    null
                }
            }
        }
    }

    companion object {
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
