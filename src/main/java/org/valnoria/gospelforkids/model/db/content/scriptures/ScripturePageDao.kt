package org.valnoria.gospelforkids.model.db.content.scriptures

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.gospelforkids.model.db.BaseDao
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.StoryId

@Dao
interface ScripturePageDao : BaseDao<ScripturePageEntity> {

    /**
     * Pages come back in page order within a single story and locale.
     */
    @Query("SELECT * FROM ScripturePage WHERE storyId=:storyId AND iso3Locale=:iso3Locale ORDER BY sort ASC")
    suspend fun getScripturePages(storyId: StoryId, iso3Locale: Iso3Locale): List<ScripturePageEntity>

    /**
     * Returns the pages in this locale of the listed stories. The rows come back in no fixed order.
     */
    @Query("SELECT * FROM ScripturePage WHERE storyId in (:storyIds) AND iso3Locale = :iso3Locale")
    suspend fun getScripturePages(iso3Locale: Iso3Locale, storyIds: List<StoryId>): List<ScripturePageEntity>
}
