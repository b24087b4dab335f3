/*
 * Declares the fill-in-the-blank queries that FillInTheBlankDao_Impl carries out: one entry by id,
 * a locale's entries as a flow in sort order, and the entries to prune.
 */
package org.valnoria.gospelforkids.model.db.content.fillintheblanks

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.valnoria.gospelforkids.model.db.BaseDao
import org.valnoria.gospelforkids.model.value.FillInTheBlankId
import org.valnoria.gospelforkids.model.value.Iso3Locale

/**
 * Rows are scoped by locale; getFillInTheBlank alone takes only an id.
 */
@Dao
interface FillInTheBlankDao : BaseDao<FillInTheBlankEntity> {
    /**
     * A one-shot suspend read that returns null when no row has this id.
     */
    @Query("SELECT * FROM FillInTheBlank WHERE id = :fillInTheBlankId")
    suspend fun getFillInTheBlank(fillInTheBlankId: FillInTheBlankId): FillInTheBlankEntity?

    @Query("SELECT * FROM FillInTheBlank WHERE iso3Locale = :iso3Locale ORDER BY sort")
    fun getFillInTheBlanksFlow(iso3Locale: Iso3Locale): Flow<List<FillInTheBlankEntity>>

    /**
     * Every row of the locale whose id is not in keepIds is returned, so an empty keepIds returns
     * all of that locale's rows.
     */
    @Query("SELECT * FROM FillInTheBlank WHERE iso3Locale = :iso3Locale AND id NOT IN (:keepIds)")
    suspend fun getOrphaned(iso3Locale: Iso3Locale, keepIds: List<FillInTheBlankId>): List<FillInTheBlankEntity>
}
