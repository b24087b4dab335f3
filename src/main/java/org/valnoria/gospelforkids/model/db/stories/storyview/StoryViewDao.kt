/*
 * Reads the joined story rows for one book, one row per chapter page.
 */
package org.valnoria.gospelforkids.model.db.stories.storyview

import androidx.room.Dao
import androidx.room.Query

@Dao
interface StoryViewDao {

    @Query("SELECT * FROM StoryView WHERE bookId = :bookId")
    suspend fun getAllStoryViewsByBookId(bookId: String): List<StoryView>
}
