package org.valnoria.gospelforkids.model.db.content.scriptures

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.gospelforkids.model.db.BaseDao
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.StoryId

/**
 * Both lookups match story and locale together, so a story stored only under another locale gives
 * null or is left out.
 */
@Dao
interface ScriptureVideoDao : BaseDao<ScriptureVideoEntity> {

    @Query("SELECT * FROM ScriptureVideo where storyId = :storyId AND iso3Locale = :iso3Loc")
    suspend fun getScriptureVideo(storyId: StoryId, iso3Loc: Iso3Locale): ScriptureVideoEntity?

    @Query("SELECT * FROM ScriptureVideo WHERE storyId in (:storyIds) AND iso3Locale = :iso3Locale")
    suspend fun getScriptureVideos(iso3Locale: Iso3Locale, storyIds: List<String>): List<ScriptureVideoEntity>
}
