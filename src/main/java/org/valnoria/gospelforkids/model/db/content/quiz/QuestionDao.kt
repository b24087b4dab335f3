/*
 * Reads Question rows by id in one suspend call, next to BaseDao's writes.
 */
package org.valnoria.gospelforkids.model.db.content.quiz

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.gospelforkids.model.db.BaseDao
import org.valnoria.gospelforkids.model.value.QuestionId

/**
 * Fetches several questions at once.
 */
@Dao
interface QuestionDao : BaseDao<QuestionEntity> {
    /**
     * Ids with no row are skipped, and with no ORDER BY the result need not follow the order of
     * ids.
     */
    @Query("SELECT * FROM Question WHERE id in (:ids)")
    suspend fun getQuestions(ids: List<QuestionId>): List<QuestionEntity>
}
