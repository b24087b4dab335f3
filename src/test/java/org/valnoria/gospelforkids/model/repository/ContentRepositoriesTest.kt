/*
 * Each test builds the content database and the app and user content utilities through the
 * module's factories on the real file system. It seeds rows through a repository and writes
 * one-byte files at paths the utilities compute. It then calls the removal method and checks that
 * the removed items lose both their rows and their files while kept items stay. A new database is
 * opened for each test instance and closed in tearDown.
 */
package org.valnoria.gospelforkids.model.repository

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okio.FileSystem
import okio.Path
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.gospelforkids.domain.enums.DownloadState
import org.valnoria.gospelforkids.inject.AppModule
import org.valnoria.gospelforkids.inject.AppModule_ProvideAppContentUtilFactory
import org.valnoria.gospelforkids.inject.AppModule_ProvideContentDatabaseFactory
import org.valnoria.gospelforkids.inject.AppModule_ProvideUserContentUtilFactory
import org.valnoria.gospelforkids.model.db.content.coloring.ColoringBookEntity
import org.valnoria.gospelforkids.model.db.content.music.PlayAlongSongEntity
import org.valnoria.gospelforkids.model.db.content.scriptures.ScriptureBookEntity
import org.valnoria.gospelforkids.model.db.content.scriptures.ScripturePageEntity
import org.valnoria.gospelforkids.model.db.content.scriptures.ScriptureStoryEntity
import org.valnoria.gospelforkids.model.db.content.scriptures.ScriptureVideoEntity
import org.valnoria.gospelforkids.model.value.BookId
import org.valnoria.gospelforkids.model.value.ColoringBookId
import org.valnoria.gospelforkids.model.value.ColoringPageId
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.MusicXmlAssetId
import org.valnoria.gospelforkids.model.value.PageId
import org.valnoria.gospelforkids.model.value.PlayAlongSongId
import org.valnoria.gospelforkids.model.value.StoryId
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.model.value.VideoAssetId
import org.valnoria.gospelforkids.model.value.VideoId
import org.valnoria.mobile.data.ImageAssetId

/**
 * The repositories' rules for removing content: rows together with the files stored for them.
 */
@RunWith(RobolectricTestRunner::class)
class ContentRepositoriesTest {
    private val application = ApplicationProvider.getApplicationContext<Application>()
    private val eng = Iso3Locale("eng")
    private val db = AppModule_ProvideContentDatabaseFactory.provideContentDatabase(AppModule(), application)
    private val appContentUtil = AppModule_ProvideAppContentUtilFactory.provideAppContentUtil(AppModule(), application, FileSystem.SYSTEM, HttpClient(OkHttp))
    private val userContentUtil = AppModule_ProvideUserContentUtilFactory.provideUserContentUtil(AppModule(), application, FileSystem.SYSTEM, HttpClient(OkHttp))

    @After
    fun tearDown() = db.close()

    /**
     * Creates the parent directories, then writes a single byte, so the file exists and is not
     * empty.
     */
    private fun write(path: Path) {
        path.parent?.let { FileSystem.SYSTEM.createDirectories(it) }
        FileSystem.SYSTEM.write(path) { writeUtf8("x") }
    }

    /**
     * Builds a story with the language fixed to English and the download state defaulting to
     * INITIAL.
     */
    private fun story(id: String, bookId: String, state: DownloadState = DownloadState.INITIAL) = ScriptureStoryEntity(
        StoryId(id), BookId(bookId), ImageAssetId("i-$id"), Title(id), eng, 1, null, state, null, null, null,
    )

    @Test
    fun orphanedScriptureBooksAndPlayAlongSongsLoseTheirRowsAndFiles() = runBlocking {
        val scriptures = ScriptureStoryContentRepository(appContentUtil, application, db, userContentUtil)
        val kept = ScriptureBookEntity(BookId("b1"), ImageAssetId("c1"), 1, eng, Title("Kept"))
        scriptures.upsert(kept)
        // Book b2 is left out of the kept list later, so it becomes the orphan.
        scriptures.upsert(ScriptureBookEntity(BookId("b2"), ImageAssetId("c2"), 2, eng, Title("Gone")))
        scriptures.upsert(story("s1", "b1"))
        scriptures.upsert(story("s2", "b2"))
        // Story s2 gets a page and a video, so the removal has to clear rows that hang off the
        // orphaned book's story.
        scriptures.upsertScripturePages(listOf(ScripturePageEntity(PageId("p2"), StoryId("s2"), 1, 0.0, 0.0, eng, "", "", emptyList(), null, null)))
        scriptures.upsertScriptureVideos(listOf(ScriptureVideoEntity(VideoId("v2"), StoryId("s2"), 1, "", 1, VideoAssetId("a2"), "", eng, "")))
        val goneStory = userContentUtil.getStoryVideoPath(BookId("b2"), StoryId("s2"), eng)
        // A file inside b2's area must be deleted along with the rows.
        write(goneStory)

        // Only b1 is kept, so b2 and everything under it is treated as orphaned.
        scriptures.removeOrphans(eng, listOf(kept))

        assertEquals(listOf("b1"), scriptures.getScriptureBooksFlow(eng).first().map { it.id.value })
        assertEquals(listOf("s1"), scriptures.getScriptureStories(BookId("b1"), eng).map { it.id.value })
        // Neither a story book nor a video remains for s2.
        assertFalse(scriptures.hasStoryBook(StoryId("s2"), eng) || scriptures.hasVideo(StoryId("s2"), eng))
        // The check targets b2's whole book path, not only the video file written above.
        assertFalse(userContentUtil.exists(userContentUtil.getBookPath(BookId("b2"), eng)))

        val playAlong = PlayAlongContentRepository(db, appContentUtil, userContentUtil)
        val songs = listOf("pa1", "pa2").map {
            PlayAlongSongEntity(ImageAssetId("c-$it"), PlayAlongSongId(it), 1, eng, Title(it), MusicXmlAssetId("m-$it"), 90)
        }
        playAlong.upsert(songs)
        // Only pa2 gets a music XML file, and pa2 is the song that will be removed.
        write(appContentUtil.getMusicXmlPath(eng, PlayAlongSongId("pa2")))

        // With only pa1 kept, pa2 loses its row and its music XML file.
        playAlong.removeOrphans(eng, arrayListOf(songs[0]))

        assertEquals(listOf("pa1"), db.playAlongSongDao().getPlayAlongFlow(eng).first().map { it.id.value })
        assertFalse(appContentUtil.exists(appContentUtil.getMusicXmlPath(eng, PlayAlongSongId("pa2"))))
    }

    @Test
    fun removingADownloadedColoringBookDeletesItsFilesAndResetsIt() = runBlocking {
        val coloring = ColoringContentRepository(appContentUtil, application, db, userContentUtil)
        coloring.upsert(ColoringBookEntity(ColoringBookId("cb1"), ImageAssetId("c1"), DownloadState.DOWNLOADED, eng, 1, Title("Animals")))
        // cb2 is not downloaded, so only cb1 should form the downloaded group.
        coloring.upsert(ColoringBookEntity(ColoringBookId("cb2"), ImageAssetId("c2"), DownloadState.INITIAL, eng, 2, Title("Temples")))
        val userPage = userContentUtil.getUserPagePath(ColoringBookId("cb1"), ColoringPageId("p1"), eng)
        // A user page file under cb1 must be deleted when the group is removed.
        write(userPage)

        // single() fails unless exactly one downloaded group exists for English.
        val group = coloring.getDownloadedItems(eng).single()
        assertEquals(listOf("Animals"), group.items.map { it.title.value })
        assertTrue(group.size > 0)
        // Removing the group deletes its files and resets the book, as the following checks show.
        group.remove()

        assertFalse(userContentUtil.exists(userPage))
        // The book row stays with its state reset to INITIAL instead of being deleted.
        assertEquals(DownloadState.INITIAL, coloring.getColoringBook(ColoringBookId("cb1"), eng)!!.downloadState)
        // After the reset, no downloaded group is left for English.
        assertTrue(coloring.getDownloadedItems(eng).isEmpty())
        assertNull(coloring.getColoringPageDescription(ColoringBookId("cb1"), ColoringPageId("p1"), eng))
    }
}
