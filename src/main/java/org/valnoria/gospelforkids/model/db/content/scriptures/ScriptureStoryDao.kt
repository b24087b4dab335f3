package org.valnoria.gospelforkids.model.db.content.scriptures

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.valnoria.gospelforkids.domain.enums.DownloadState
import org.valnoria.gospelforkids.model.db.BaseDao
import org.valnoria.gospelforkids.model.value.BookId
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.StoryId

@Dao
interface ScriptureStoryDao : BaseDao<ScriptureStoryEntity> {

    /**
     * The flow emits null while no story has this id in this locale.
     */
    @Query("SELECT * FROM  ScriptureStory WHERE id = :storyId AND iso3Locale = :iso3Locale")
    fun getScriptureStoryFlow(storyId: StoryId, iso3Locale: Iso3Locale): Flow<ScriptureStoryEntity?>

    /**
     * Returns the stories in this locale of the listed books. An empty bookIds list yields an
     * empty result.
     */
    @Query("SELECT * FROM  ScriptureStory WHERE bookId in (:bookIds) AND iso3Locale = :iso3Locale")
    suspend fun getScriptureStories(iso3Locale: Iso3Locale, bookIds: List<BookId>): List<ScriptureStoryEntity>

    @Query("SELECT * FROM ScriptureStory WHERE iso3Locale = :iso3Locale AND downloadState = :state")
    suspend fun getDownloadedScriptureStories(iso3Locale: Iso3Locale, state: DownloadState): List<ScriptureStoryEntity>
}
