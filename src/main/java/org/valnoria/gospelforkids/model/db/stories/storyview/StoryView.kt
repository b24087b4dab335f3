/*
 * Read-only Room view that joins each chapter page to its chapter and book, so one row carries the
 * page plus the book name, chapter titles, artwork renditions and audio URL.
 */
package org.valnoria.gospelforkids.model.db.stories.storyview

import androidx.room.DatabaseView
import androidx.room.Embedded
import org.valnoria.gospelforkids.model.db.stories.chapterpage.ChapterPage
import org.valnoria.mobile.image.ImageRenditions

@DatabaseView(
    viewName = StoryView.VIEW_NAME,
    value = StoryView.VIEW_QUERY,
)
data class StoryView(
    val bookId: String,
    val bookName: String,
    val chapterTitle: String,
    val chapterTitleNumber: String,
    val chapterSubtitle: String,
    val chapterImageRenditions: ImageRenditions,
    val audioUrl: String,
    @Embedded val chapterPage: ChapterPage,
) {
    companion object {
        const val VIEW_NAME = "StoryView"

        /**
         * The inner joins drop any page whose chapter or book row is missing; ChapterPage.* fills
         * the embedded page, and Book.id is aliased to bookId so it does not clash with the page's
         * own id column.
         */
        const val VIEW_QUERY = """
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
        """
    }
}
