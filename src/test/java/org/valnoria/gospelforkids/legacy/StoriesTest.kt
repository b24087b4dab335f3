/*
 * These tests run the stories repository and the chapter download worker against the bundled
 * stories database, with every dependency built by hand. A StandInServer starts with each test
 * instance and serves chapter media. The download test points SERVER_ORIGIN_PROPERTY at that
 * server. tearDown clears the property, closes the database and stops the server, so no state
 * carries into the next test.
 */
package org.valnoria.gospelforkids.legacy

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.TestListenableWorkerBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.valnoria.gospelforkids.model.data.ChapterPageAdapterItem
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource
import org.valnoria.gospelforkids.model.db.stories.StoriesDatabaseWrapper
import org.valnoria.gospelforkids.model.repository.StoriesRepository
import org.valnoria.gospelforkids.model.webservice.SERVER_ORIGIN_PROPERTY
import org.valnoria.gospelforkids.util.ChapterDownloadUtil
import org.valnoria.gospelforkids.util.GKFileUtil
import org.valnoria.gospelforkids.work.DownloadMediaItemWorker
import org.valnoria.mobile.network.NetworkUtil
import org.valnoria.stubs.StandInServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoriesTest {
    private val application = ApplicationProvider.getApplicationContext<Application>()
    private val wrapper = StoriesDatabaseWrapper(application)
    /**
     * The repository gets the database wrapper and an internal preferences source that works on an
     * IO scope.
     */
    private val repository = StoriesRepository(wrapper, InternalPreferencesDataSource(application, CoroutineScope(Dispatchers.IO)))
    /**
     * JUnit creates a new instance for each test, so each test gets its own server, which tearDown
     * stops.
     */
    private val server = StandInServer.start(0)

    @After
    fun tearDown() {
        // A system property is process-wide, so it is cleared to keep later tests from reading
        // this server's origin.
        System.clearProperty(SERVER_ORIGIN_PROPERTY)
        wrapper.closeDatabase()
        server.stop()
    }

    @Test
    fun storiesDatabaseOpensFromItsAsset() = runBlocking {
        // The bundled database holds only English books.
        assertEquals(listOf("eng"), repository.getAllBookLanguages())
        // A title page for the chapter, then its two pages (through the StoryView view).
        val pages = repository.getAllChapterPagesByBookId("book-1")
        assertEquals(3, pages.size)
        // The cast fails if the first page is not the title page, so this also checks the page
        // order.
        assertEquals("Sample Chapter", (pages[0] as ChapterPageAdapterItem.TitlePage).title)
    }

    @Test
    fun downloadWorkerFetchesThePlaceholderChaptersAudioAndImagesFromTheServerAndMarksItDownloaded() = runBlocking {
        // Set before the worker runs, so its media requests go to the local server.
        System.setProperty(SERVER_ORIGIN_PROPERTY, server.baseUrl())
        val fileUtil = GKFileUtil(application)
        val downloadUtil = ChapterDownloadUtil(fileUtil, NetworkUtil(application.getSystemService(ConnectivityManager::class.java)))
        // The custom factory makes the builder create the worker with the hand-built repository
        // and utilities instead of any injected ones.
        val worker = TestListenableWorkerBuilder<DownloadMediaItemWorker>(application)
            .setInputData(DownloadMediaItemWorker.createInputDataBuilder("chapter-1").build())
            .setWorkerFactory(object : WorkerFactory() {
                override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker =
                    DownloadMediaItemWorker(repository, downloadUtil, fileUtil, appContext, workerParameters)
            })
            .build()

        // doWork is called directly and suspends until the download finishes. The result must be
        // success.
        assertEquals(ListenableWorker.Result.success(), worker.doWork())
        // The audio file must exist with content, an image for page-2 must exist, and the chapter
        // must be marked downloaded.
        assertTrue(fileUtil.getAudioFile("chapter-1").length() > 0)
        assertTrue(fileUtil.getImageFile("chapter-1", "page-2").exists())
        assertTrue(repository.getChapterDownloadStatusByChapterId("chapter-1"))
    }
}
