package org.valnoria.gospelforkids.model.db.content.scriptures

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.valnoria.gospelforkids.domain.enums.DownloadState
import org.valnoria.gospelforkids.model.db.BaseDao
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.StoryId

@Dao
interface ScriptureStoryDao : BaseDao<ScriptureStoryEntity> {

    /**
     * The id is the primary key, so at most one row matches. The flow emits null while no story
     * has this id in this locale.
     */
    @Query("SELECT * FROM scripture_stories WHERE id = :storyId AND iso3Locale = :iso3Locale ORDER BY sort")
    fun getScriptureStoryFlow(storyId: StoryId, iso3Locale: Iso3Locale): Flow<ScriptureStoryEntity?>

    /**
     * Ids with no row in this locale are left out, so the result can be shorter than ids. An empty
     * ids list yields an empty result.
     */
    @Query("SELECT * FROM scripture_stories WHERE id in (:ids) AND iso3Locale = :iso3Locale")
    suspend fun getScriptureStories(iso3Locale: Iso3Locale, ids: List<StoryId>): List<ScriptureStoryEntity>

    @Query("SELECT * FROM scripture_stories WHERE iso3Locale = :iso3Locale AND downloadState = :downloadState")
    suspend fun getDownloadedScriptureStories(iso3Locale: Iso3Locale, downloadState: DownloadState): List<ScriptureStoryEntity>
}
