package org.valnoria.gospelforkids.model.db.content.scriptures

import androidx.room.Dao
import androidx.room.Query
import java.util.ArrayList
import org.valnoria.gospelforkids.model.db.BaseDao
import org.valnoria.gospelforkids.model.value.Iso3Locale

/**
 * Both lookups match id and locale together, so an id stored only under another locale gives null
 * or is left out.
 */
@Dao
interface ScriptureVideoDao : BaseDao<ScriptureVideoEntity> {

    @Query("SELECT * FROM scripture_videos WHERE id = :id AND iso3Locale = :iso3Locale")
    suspend fun getScriptureVideo(id: String, iso3Locale: Iso3Locale): ScriptureVideoEntity?

    @Query("SELECT * FROM scripture_videos WHERE id in (:ids) AND iso3Locale = :iso3Locale")
    suspend fun getScriptureVideos(iso3Locale: Iso3Locale, ids: ArrayList<String>): List<ScriptureVideoEntity>
}
