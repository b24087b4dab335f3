/*
 * Suspending Room queries that read, count and upsert chapter pages; the chapterId lookups filter
 * on the column indexed in ChapterPage.
 */
package org.valnoria.gospelforkids.model.db.stories.chapterpage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ChapterPageDao {

    @Query("SELECT * FROM ChapterPage WHERE chapterId = :chapterId")
    suspend fun getChapterPageByChapterId(chapterId: String): List<ChapterPage>

    /**
     * A page whose id already exists is replaced in full rather than causing a conflict error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(newChapterPage: ChapterPage)

    @Query("SELECT COUNT(*) FROM ChapterPage")
    suspend fun findCount(): Int

    /**
     * Returns the page ids, one per page: the ids its images are stored under.
     */
    @Query("SELECT id FROM ChapterPage WHERE chapterId = :chapterId")
    suspend fun getAllImageItemIdsByChapterId(chapterId: String): List<String>
}
