/*
 * Declares the Room database for books, chapters and chapter pages. It registers the enum and
 * image converters so those column types can be stored, and it exposes one DAO per table plus one
 * for the story view. The companion also holds the SQL that defines StoryView, which flattens each
 * chapter page together with its chapter and book fields into a single row.
 */
package org.valnoria.gospelforkids.model.db.stories

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import org.dbtools.android.room.DatabaseViewQuery
import org.valnoria.gospelforkids.model.db.converter.BookTypeConverters
import org.valnoria.gospelforkids.model.db.converter.ImageRenditionsConverters
import org.valnoria.gospelforkids.model.db.stories.book.Book
import org.valnoria.gospelforkids.model.db.stories.book.BookDao
import org.valnoria.gospelforkids.model.db.stories.chapter.Chapter
import org.valnoria.gospelforkids.model.db.stories.chapter.ChapterDao
import org.valnoria.gospelforkids.model.db.stories.chapterpage.ChapterPage
import org.valnoria.gospelforkids.model.db.stories.chapterpage.ChapterPageDao
import org.valnoria.gospelforkids.model.db.stories.storyview.StoryViewDao

@Database(
    entities = [Book::class, Chapter::class, ChapterPage::class],
    version = StoriesDatabase.DATABASE_VERSION,
    exportSchema = false)
@TypeConverters(value = [BookTypeConverters::class, ImageRenditionsConverters::class])
abstract class StoriesDatabase : RoomDatabase() {
    companion object {
        const val DATABASE_NAME: String = "stories.db"
        /**
         * Room checks this number against the version stored on the device, so raising it needs a
         * matching migration or a destructive fallback in the wrapper.
         */
        const val DATABASE_VERSION: Int = 6

        /**
         * The inner joins drop any page whose chapter or book row is missing. The query refers to
         * the chapter table as chapters, so the Chapter entity's table name must stay in step with
         * it.
         */
        val DATABASE_VIEW_QUERIES = listOf(
            DatabaseViewQuery(
                "StoryView", """
            SELECT
            Book.id as bookId,
            Book.name as bookName,
            Chapter.title as chapterTitle,
            Chapter.titleNumber as chapterTitleNumber,
            Chapter.subtitle as chapterSubtitle,
            Chapter.imageRenditions as chapterImageRenditions,
            Chapter.audioUrl as audioUrl,
            ChapterPage.* 
            FROM ChapterPage
            INNER JOIN chapters Chapter ON Chapter.Id = ChapterPage.chapterId
            INNER JOIN Book ON Book.id = Chapter.bookId
        """))
    }

    abstract fun getBookDao(): BookDao
    abstract fun getChapterDao(): ChapterDao
    abstract fun getChapterPageDao(): ChapterPageDao
    abstract fun getStoryViewDao(): StoryViewDao
}
