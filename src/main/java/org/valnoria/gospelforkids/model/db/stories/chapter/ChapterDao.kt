/*
 * Room queries over the chapters table: a book's chapters in position order, read once or observed
 * as a Flow, single-column lookups by chapter id, an insert that overwrites on conflict, and
 * updates of the two download flags.
 */
package org.valnoria.gospelforkids.model.db.stories.chapter

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.valnoria.mobile.image.ImageRenditions

@Dao
interface ChapterDao {

    @Query("SELECT * FROM chapters WHERE bookId=:bookId ORDER BY position ASC")
    suspend fun getAllChaptersByBookId(bookId: String): List<Chapter>

    /**
     * Re-emits whenever the chapters table changes, so observers see download flag updates without
     * querying again.
     */
    @Query("SELECT * FROM chapters WHERE bookId=:bookId ORDER BY position ASC")
    fun getAllChaptersByBookIdFlow(bookId: String): Flow<List<Chapter>>

    @Query("SELECT imageRenditions FROM chapters WHERE id=:chapterId")
    suspend fun getImageRenditionsByChapterId(chapterId: String): ImageRenditions?

    @Query("SELECT audioUrl FROM chapters WHERE id=:chapterId")
    suspend fun getAudioUrlByChapterId(chapterId: String): String

    /**
     * REPLACE removes any row with the same id before inserting, so every column is overwritten,
     * including the download flags.
     */
    @Insert(entity = Chapter::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(newChapter: Chapter)

    @Query("SELECT COUNT(*) FROM chapters WHERE bookId=:bookId")
    suspend fun findCountByBookId(bookId: String): Int

    @Query("SELECT bookId FROM chapters WHERE id=:chapterId")
    suspend fun getBookIdByChapterId(chapterId: String): String

    @Query("SELECT isDownloaded FROM chapters WHERE id=:chapterId")
    suspend fun getChapterDownloadStatusByChapterId(chapterId: String): Boolean

    @Query("UPDATE chapters SET isDownloaded=:isDownloaded WHERE id=:chapterId")
    suspend fun updateDownloadedStatus(isDownloaded: Boolean, chapterId: String)

    @Query("UPDATE chapters SET isDownloading=:isDownloading WHERE id=:chapterId")
    suspend fun updateDownloadingStatus(isDownloading: Boolean, chapterId: String)
}
