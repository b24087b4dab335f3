/*
 * Runs the content-update workers and the coloring-book and story download workers under
 * Robolectric against a StandInServer, using real repositories, a real content database and real
 * file utilities, then checks what they leave in content.db, in the stored ETags and on disk. A
 * WorkerFactory maps each worker class name to a constructor call over this test's shared fields,
 * so every worker built by TestListenableWorkerBuilder writes to the same database and files the
 * assertions read. setUp must run before any worker is built: it starts the server, sets
 * SERVER_ORIGIN_PROPERTY, builds mad, installs a synchronous test WorkManager and stores Spanish
 * as the language. The Case table drives the update tests, so every content type goes through the
 * same first-run, ETag-repeat and failed-download checks. The scheduler test runs no workers and
 * inspects WorkManager's unique work instead.
 */
package org.valnoria.gospelforkids.work

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.logging.HttpLoggingInterceptor
import okio.FileSystem
import okio.Path
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.gospelforkids.domain.enums.DownloadState
import org.valnoria.gospelforkids.inject.AppModule
import org.valnoria.gospelforkids.inject.AppModule_ProvideAppContentUtilFactory
import org.valnoria.gospelforkids.inject.AppModule_ProvideContentDatabaseFactory
import org.valnoria.gospelforkids.inject.AppModule_ProvideUserContentUtilFactory
import org.valnoria.gospelforkids.model.datastore.DevPreferencesDataSource
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource
import org.valnoria.gospelforkids.model.db.content.EntityTagId
import org.valnoria.gospelforkids.model.db.content.coloring.ColoringBookEntity
import org.valnoria.gospelforkids.model.db.content.dottodot.DotToDotEntity
import org.valnoria.gospelforkids.model.db.content.findit.FindItGameEntity
import org.valnoria.gospelforkids.model.db.content.matchinggames.MatchingGameEntity
import org.valnoria.gospelforkids.model.db.content.maze.MazeEntity
import org.valnoria.gospelforkids.model.db.content.music.PlayAlongSongEntity
import org.valnoria.gospelforkids.model.db.content.scriptures.ScriptureBookEntity
import org.valnoria.gospelforkids.model.repository.ColoringContentRepository
import org.valnoria.gospelforkids.model.repository.DevSettingsRepository
import org.valnoria.gospelforkids.model.repository.DotToDotContentRepository
import org.valnoria.gospelforkids.model.repository.FillInTheBlankContentRepository
import org.valnoria.gospelforkids.model.repository.FindItContentRepository
import org.valnoria.gospelforkids.model.repository.MatchingGamesContentRepository
import org.valnoria.gospelforkids.model.repository.MazeContentRepository
import org.valnoria.gospelforkids.model.repository.MusicContentRepository
import org.valnoria.gospelforkids.model.repository.PlayAlongContentRepository
import org.valnoria.gospelforkids.model.repository.QuestionContentRepository
import org.valnoria.gospelforkids.model.repository.ScriptureStoryContentRepository
import org.valnoria.gospelforkids.model.repository.SettingsRepository
import org.valnoria.gospelforkids.model.value.BookId
import org.valnoria.gospelforkids.model.value.ColoringBookId
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.StoryId
import org.valnoria.gospelforkids.model.webservice.MADService
import org.valnoria.gospelforkids.model.webservice.SERVER_ORIGIN_PROPERTY
import org.valnoria.gospelforkids.model.webservice.ServiceModule
import org.valnoria.gospelforkids.util.MobileDevUtilWrapper
import org.valnoria.gospelforkids.work.coloring.ColoringBookDownloadWorker
import org.valnoria.gospelforkids.work.coloring.ColoringContentUpdateWorker
import org.valnoria.gospelforkids.work.dottodots.DotToDotsContentUpdateWorker
import org.valnoria.gospelforkids.work.fillintheblanks.FillInTheBlanksUpdateWorker
import org.valnoria.gospelforkids.work.findit.FindItContentUpdateWorker
import org.valnoria.gospelforkids.work.matchinggames.MatchingGamesUpdateWorker
import org.valnoria.gospelforkids.work.maze.MazeContentUpdateWorker
import org.valnoria.gospelforkids.work.music.PlayAlongSongsContentUpdateWorker
import org.valnoria.gospelforkids.work.music.PlaylistsContentUpdateWorker
import org.valnoria.gospelforkids.work.music.SongsContentUpdateWorker
import org.valnoria.gospelforkids.work.stories.StoriesContentUpdateWorker
import org.valnoria.gospelforkids.work.stories.StoryDownloadWorker
import org.valnoria.stubs.StandInServer

/**
 * The workers against the stand-in server, built with the real repositories in the one
 * constructor form of the generated factories; the scheduler against WorkManager's test helpers.
 */
@RunWith(RobolectricTestRunner::class)
class WorkersTest {
    private val application = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Every worker run and every read uses this locale. setUp stores it as the selected language,
     * and the update test expects each item read back to mention it.
     */
    private val spa = Iso3Locale("spa")
    /**
     * A new server is started for each test on port 0, so the system picks a free port and baseUrl
     * reports it.
     */
    private lateinit var server: StandInServer
    /**
     * JUnit builds a new instance of this class for each test, so each test opens its own database
     * handle, and tearDown closes it.
     */
    private val db = AppModule_ProvideContentDatabaseFactory.provideContentDatabase(AppModule(), application)
    /** While set, each download of the content's files drops as a lost connection would. */
    private var downloadsFail = false
    /**
     * The interceptor reads downloadsFail on every request rather than once at build time, so
     * flipping the flag mid-test affects the next requests without rebuilding the client. Only
     * appContent is given this client.
     */
    private val downloads = HttpClient(OkHttp) { engine { addInterceptor { if (downloadsFail) throw IOException("connection lost") else it.proceed(it.request()) } } }
    private val appContent = AppModule_ProvideAppContentUtilFactory.provideAppContentUtil(AppModule(), application, FileSystem.SYSTEM, downloads)
    /**
     * userContent has its own OkHttp client, so downloadsFail never affects downloads made through
     * userContent.
     */
    private val userContent = AppModule_ProvideUserContentUtilFactory.provideUserContentUtil(AppModule(), application, FileSystem.SYSTEM, HttpClient(OkHttp))
    private val internal = InternalPreferencesDataSource(application, CoroutineScope(Dispatchers.IO))
    private val dev = DevSettingsRepository(CoroutineScope(Dispatchers.IO), DevPreferencesDataSource(application, HttpLoggingInterceptor()))
    /**
     * All repositories share db, appContent and userContent, so whatever a worker writes through
     * one of them can be read back here through another.
     */
    private val coloring = ColoringContentRepository(appContent, application, db, userContent)
    private val dotToDots = DotToDotContentRepository(db, appContent, userContent)
    private val fillInTheBlanks = FillInTheBlankContentRepository(db, appContent, userContent)
    private val findIt = FindItContentRepository(db, appContent, userContent)
    private val matching = MatchingGamesContentRepository(db, appContent, userContent)
    private val mazes = MazeContentRepository(db, appContent, userContent)
    private val playAlong = PlayAlongContentRepository(db, appContent, userContent)
    private val music = MusicContentRepository(appContent, application, db, userContent)
    private val stories = ScriptureStoryContentRepository(appContent, application, db, userContent)
    /**
     * Its enqueued work is checked through WorkManager.getInstance(application), which setUp backs
     * with the test WorkManager.
     */
    private val scheduler = WorkScheduler(application, SettingsRepository(internal), dev, internal)
    /**
     * lateinit because its client is built in setUp, only after SERVER_ORIGIN_PROPERTY points at
     * the new server.
     */
    private lateinit var mad: MADService

    /**
     * TestListenableWorkerBuilder calls this with the worker's class name. mad is read when a
     * worker is created, so workers can only be built after setUp has run.
     */
    private val factory = object : WorkerFactory() {
        // Any name not matched by an earlier branch, StoryDownloadWorker's among them, yields a
        // StoryDownloadWorker.
        override fun createWorker(context: Context, name: String, params: WorkerParameters): ListenableWorker = when (name) {
            // Only this update worker receives userContent and the scheduler. The coloring
            // download test checks that running it leaves one unique ColoringBookDownloadWorker
            // work queued per book.
            ColoringContentUpdateWorker::class.java.name -> ColoringContentUpdateWorker(context, params, appContent, coloring, dev, internal, mad, userContent, scheduler)
            DotToDotsContentUpdateWorker::class.java.name -> DotToDotsContentUpdateWorker(context, params, appContent, dotToDots, dev, internal, mad)
            FillInTheBlanksUpdateWorker::class.java.name -> FillInTheBlanksUpdateWorker(context, params, fillInTheBlanks, dev, internal, mad)
            FindItContentUpdateWorker::class.java.name -> FindItContentUpdateWorker(context, params, appContent, findIt, dev, internal, mad)
            MatchingGamesUpdateWorker::class.java.name -> MatchingGamesUpdateWorker(context, params, appContent, matching, dev, internal, mad)
            MazeContentUpdateWorker::class.java.name -> MazeContentUpdateWorker(context, params, appContent, mazes, dev, internal, mad)
            PlayAlongSongsContentUpdateWorker::class.java.name -> PlayAlongSongsContentUpdateWorker(context, params, appContent, playAlong, dev, internal, mad)
            PlaylistsContentUpdateWorker::class.java.name -> PlaylistsContentUpdateWorker(context, params, music, dev, internal, mad)
            SongsContentUpdateWorker::class.java.name -> SongsContentUpdateWorker(context, params, appContent, music, dev, internal, mad)
            // A fresh QuestionContentRepository is built on every creation, but it uses the same
            // db and file utilities as the rest.
            StoriesContentUpdateWorker::class.java.name -> StoriesContentUpdateWorker(context, params, appContent, stories, dev, internal, mad, QuestionContentRepository(db, appContent, userContent))
            ColoringBookDownloadWorker::class.java.name -> ColoringBookDownloadWorker(context, params, coloring, internal, userContent)
            else -> StoryDownloadWorker(context, params, stories, internal, userContent)
        }
    }

    /** A content type: its worker, what its screens read from content.db, and a file they read. */
    private class Case(val worker: Class<out ContentUpdateWorker>, val tag: EntityTagId, val read: suspend () -> List<Any>, val file: ((Any) -> Path)? = null)

    /**
     * read returns List<Any> so one loop can compare any entity type. file maps the first item to
     * a path its screens read. Without file, as for fill-in-the-blanks and playlists, only
     * content.db is checked. The songs path ignores the item and always points at the locale's mp3
     * zip.
     */
    private val cases = listOf(
        Case(ColoringContentUpdateWorker::class.java, EntityTagId.COLORING_BOOK, { coloring.getColoringBooksFlow(spa).first() }) { appContent.getColoringBookCoverPath((it as ColoringBookEntity).coverAssetId, spa) },
        Case(DotToDotsContentUpdateWorker::class.java, EntityTagId.DOT_TO_DOT, { dotToDots.getDotToDotsFlow(spa, null).first() }) { appContent.getDotToDotImagePath((it as DotToDotEntity).id, spa) },
        Case(FillInTheBlanksUpdateWorker::class.java, EntityTagId.FILL_IN_THE_BLANK, { fillInTheBlanks.getFillInTheBlanksFlow(spa, null).first() }),
        Case(FindItContentUpdateWorker::class.java, EntityTagId.FIND_IT_GAMES, { findIt.getFindItGamesFlow(spa, null).first() }) { (it as FindItGameEntity).let { game -> appContent.getFindItGamePath(game.id, spa) / "${game.id.value}.png" } },
        Case(MatchingGamesUpdateWorker::class.java, EntityTagId.MATCHING_GAMES, { matching.getMatchingGamesFlow(spa, null).first() }) { (it as MatchingGameEntity).let { game -> appContent.getMatchingGameImagePath(spa, game.id, game.choices.first().imageAssetId) } },
        Case(MazeContentUpdateWorker::class.java, EntityTagId.MAZE, { mazes.getMazesFlow(spa, null).first() }) { (it as MazeEntity).let { maze -> appContent.getMazeImagePath(maze.id, spa, maze.rightImageAssetId) } },
        Case(PlayAlongSongsContentUpdateWorker::class.java, EntityTagId.PLAY_ALONG, { music.getPlayAlongFlow(spa).first() }) { appContent.getMusicXmlPath(spa, (it as PlayAlongSongEntity).id) },
        Case(PlaylistsContentUpdateWorker::class.java, EntityTagId.PLAYLISTS, { music.getPlaylistsFlow(spa).first() }),
        // Songs of type MP3 are listed only when their content is read from the downloaded zip.
        Case(SongsContentUpdateWorker::class.java, EntityTagId.SONGS, { music.getAllSongsFlow(spa).first() }) { appContent.getLocalePath(spa) / "music" / "mp3-content.zip" },
        Case(StoriesContentUpdateWorker::class.java, EntityTagId.SCRIPTURE_STORIES, { stories.getScriptureBooksFlow(spa).first() }) { (it as ScriptureBookEntity).let { book -> appContent.getScriptureBookCoverPath(book.id, book.coverAssetId, spa) } },
    )

    @Before
    fun setUp() {
        // Started before the property is set, because the property needs the server's actual base
        // URL.
        server = StandInServer.start(0)
        // Must precede building mad on the next line and running any worker.
        System.setProperty(SERVER_ORIGIN_PROPERTY, server.baseUrl())
        mad = MADService(ServiceModule().getMadClient("test", dev, MobileDevUtilWrapper(application)))
        // With SynchronousExecutor, WorkManager's own bookkeeping runs on the calling thread, so
        // the scheduler test can read work states as soon as enqueue calls return.
        WorkManagerTestInitHelper.initializeTestWorkManager(application, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        // setIsoLanguage is suspending, so it is called under runBlocking. It completes before any
        // test body runs.
        runBlocking { internal.setIsoLanguage(spa) }
    }

    @After
    fun tearDown() {
        // Closed first. The database and its files belong to this test instance only.
        db.close()
        server.stop()
        // Cleared so no later test sees a port from a server that is already stopped.
        System.clearProperty(SERVER_ORIGIN_PROPERTY)
    }

    /**
     * Calls doWork directly on a worker built through factory, bypassing WorkManager's queue, and
     * returns its Result. The default input carries only the force flag. The cast means every
     * worker run here must be a CoroutineWorker; any other kind throws ClassCastException.
     */
    private fun run(worker: Class<out ListenableWorker>, force: Boolean = false, input: androidx.work.Data = ContentUpdateWorker.createDataBuilder(force).build()) =
        runBlocking { (TestListenableWorkerBuilder.from(application, worker).setWorkerFactory(factory).setInputData(input).build() as androidx.work.CoroutineWorker).doWork() }

    @Test
    fun everyContentUpdateFillsTheLanguagesContentAndARepeatWithTheStoredETagChangesNothing() = runBlocking {
        // Cases run one after another on the same database, so later types run with earlier types'
        // content already stored.
        cases.forEach { case ->
            val name = case.worker.simpleName
            // First run: no ETag is stored yet, so the full content is fetched.
            assertEquals(name, Result.success(), run(case.worker))
            val items = case.read()
            // Each item's toString must contain the text of the spa Iso3Locale. This catches
            // content stored under another language without casting each entity type.
            assertTrue(name, items.isNotEmpty() && items.all { "Iso3Locale(value=spa)" in it.toString() })
            val file = case.file?.invoke(items.first())
            assertTrue("$name $file", file == null || appContent.exists(file))
            // The tag is looked up by case.tag and spa. The coloring repository is used for every
            // type.
            val tag = coloring.getEntityTag(case.tag, spa)
            // A successful update must leave an ETag, which the next run sends back.
            assertTrue(name, tag.eTag != null)

            // Second run with the stored ETag: content and tag must come back equal to the first
            // run's.
            assertEquals(name, Result.success(), run(case.worker))
            assertEquals(name, items, case.read())
            assertEquals(name, tag, coloring.getEntityTag(case.tag, spa))
            // Not modified: a file the screens read is not fetched again.
            file?.let { appContent.fileSystem.delete(it) }
            // Third run after deleting the file. Its Result is not checked, only that the file was
            // not fetched again.
            run(case.worker)
            assertTrue(name, file == null || !appContent.exists(file))
        }
    }

    @Test
    fun aForcedUpdateIgnoresTheStoredETagAndAFailedUpdateKeepsTagAndContent() = runBlocking {
        run(MazeContentUpdateWorker::class.java)
        // The first maze from the first run. Its left image is the file deleted and expected back.
        val maze = mazes.getMazesFlow(spa, null).first().first()
        val image = appContent.getMazeImagePath(maze.id, spa, maze.leftImageAssetId)
        appContent.fileSystem.delete(image)
        // A tag is already stored from the first run, so the image reappearing shows that
        // force=true fetched again instead of taking the not-modified path.
        assertEquals(Result.success(), run(MazeContentUpdateWorker::class.java, force = true))
        assertTrue(appContent.exists(image))

        // Tag taken before the failure, to compare after it.
        val tag = mazes.getEntityTag(EntityTagId.MAZE, spa)
        // From here on the server answers with status 500.
        server.failWith(500)
        // The server error must surface as Result.failure(), not success or retry.
        assertEquals(Result.failure(), run(MazeContentUpdateWorker::class.java))
        assertEquals(tag, mazes.getEntityTag(EntityTagId.MAZE, spa))
        // Only the first maze is compared, via take(1). It must be the same stored entity as
        // before the failed run.
        assertEquals(listOf(maze), mazes.getMazesFlow(spa, null).first().take(1))
    }

    @Test
    fun aFailedFileDownloadFailsTheUpdateAndKeepsTheTagSoTheNextUpdateFetchesTheFile() = runBlocking {
        // Only the cases with a screen-read file. For the others, downloadsFail would change
        // nothing.
        cases.filter { it.file != null }.forEach { case ->
            val name = case.worker.simpleName
            // mad has its own client, so metadata requests still succeed. Only appContent's file
            // downloads throw IOException.
            downloadsFail = true
            assertEquals(name, Result.failure(), run(case.worker))
            // The ETag stays null, as before any success, so the next run cannot be answered as
            // not modified and must fetch the file again.
            assertEquals(name, null, coloring.getEntityTag(case.tag, spa).eTag)
            downloadsFail = false
            assertEquals(name, Result.success(), run(case.worker))
            // After the retry, the file for the first item as now read must exist.
            assertTrue(name, appContent.exists(case.file!!(case.read().first())))
        }
    }

    @Test
    fun aColoringBookDownloadSavesItsPagesOrRecordsAFailure() = runBlocking {
        // The content update is the step that queues downloads for books.
        run(ColoringContentUpdateWorker::class.java)
        // Books with covenant-path pages are queued for download by the content update.
        val book = coloring.getColoringBooksFlow(spa).first().first()
        // Exactly one unique work named ColoringBookDownloadWorker-<id> must exist for the first
        // book.
        assertEquals(1, WorkManager.getInstance(application).getWorkInfosForUniqueWork("ColoringBookDownloadWorker-${book.id.value}").get().size)
        // The input carries only the book id, built by the worker's own builder.
        val input = ColoringBookDownloadWorker.createInputDataBuilder(book.id).build()

        assertEquals(Result.success(), run(ColoringBookDownloadWorker::class.java, input = input))
        // A successful run marks the book DOWNLOADED in content.db.
        assertEquals(DownloadState.DOWNLOADED, coloring.getColoringBook(book.id, spa)!!.downloadState)
        // Every page stored for the book must have both an outline file and a mask file in user
        // content.
        coloring.getColoringPages(book.id, spa).forEach { page ->
            assertTrue(userContent.exists(userContent.getOutlinePagePath(book.id, page.id, spa)))
            assertTrue(userContent.exists(userContent.getMaskPagePath(book.id, page.id, spa)))
        }

        // Later requests get 503, including a fresh download of the already-downloaded book.
        server.failWith(503)
        assertEquals(Result.failure(), run(ColoringBookDownloadWorker::class.java, input = input))
        // The failure is recorded by setting the book back to MISSING, not by leaving it
        // DOWNLOADED.
        assertEquals(DownloadState.MISSING, coloring.getColoringBook(book.id, spa)!!.downloadState)
        // An id with no stored book must fail too.
        assertEquals(Result.failure(), run(ColoringBookDownloadWorker::class.java, input = ColoringBookDownloadWorker.createInputDataBuilder(ColoringBookId("none")).build()))
    }

    @Test
    fun aStoryDownloadSavesItsMediaOrRecordsAFailure() = runBlocking {
        // The stories update stores the stories that the download worker then looks up by id.
        run(StoriesContentUpdateWorker::class.java)
        // The input is built by hand, so "KEY_STORY_ID" must match the key StoryDownloadWorker
        // reads.
        val input = { id: String -> androidx.work.Data.Builder().putString("KEY_STORY_ID", id).build() }
        // st-s1 is an audio story with page images, st-s2 a video story.
        assertEquals(Result.success(), run(StoryDownloadWorker::class.java, input = input("st-s1")))
        assertEquals(Result.success(), run(StoryDownloadWorker::class.java, input = input("st-s2")))
        // Both checked stories are stored under this book, so their files sit under its path.
        val book = BookId("bk-s1")
        val audioStory = stories.getScriptureStoryFlow(StoryId("st-s1"), spa).first()!!
        assertEquals(DownloadState.DOWNLOADED, audioStory.downloadState)
        // The audio file is named after the story id, inside the story's folder.
        assertTrue(userContent.exists(userContent.getStoryPath(book, audioStory.id, spa) / "${audioStory.id.value}.mp3"))
        // One image file per stored page of the audio story.
        stories.getScripturePages(audioStory.id, spa).forEach { assertTrue(userContent.exists(userContent.getPageImagePath(book, audioStory.id, it.id, spa))) }
        assertTrue(userContent.exists(userContent.getStoryVideoPath(book, StoryId("st-s2"), spa)))

        server.failWith(500)
        assertEquals(Result.failure(), run(StoryDownloadWorker::class.java, input = input("st-s3")))
        // As with coloring books, a failed download leaves the story MISSING.
        assertEquals(DownloadState.MISSING, stories.getScriptureStoryFlow(StoryId("st-s3"), spa).first()!!.downloadState)
    }

    @Test
    fun theSchedulerEnqueuesTheUniqueWorksAskedFor() = runBlocking {
        val workManager = WorkManager.getInstance(application)
        // get() blocks on WorkManager's future until the query finishes.
        fun infos(name: String) = workManager.getWorkInfosForUniqueWork(name).get()

        // Enqueues one unique work per content type, named by the worker's simple name.
        scheduler.updateContent()
        // single() fails if a name has zero or several works, so each type must be queued exactly
        // once.
        cases.forEach { assertEquals(it.worker.simpleName, WorkInfo.State.ENQUEUED, infos(it.worker.simpleName).single().state) }
        // A refresh the user asks for replaces the queued update and ignores the stored ETag.
        val refresh = scheduler.updateMazesContent(fromUser = true).first()!!
        // The unique name must now hold only the refresh's id, so the queued update was replaced
        // rather than joined.
        assertTrue(refresh.state == WorkInfo.State.ENQUEUED && infos("MazeContentUpdateWorker").single().id == refresh.id)
        // True while the music works queued by updateContent are still enqueued.
        assertTrue(scheduler.isMusicRefreshingFlow().first())

        // Toggled before scheduling, so the periodic works are built with the shorter interval.
        dev.toggleWorkManagerMinInterval()
        scheduler.schedulePeriodicWork()
        // Scheduling records version 1, so the stored version tells which periodic setup was last
        // enqueued.
        assertEquals(1, SettingsRepository(internal).workSchedulerVersion())
        listOf(AnalyticsSyncWorker.UNIQUE_PERIODIC_WORK_NAME, RemoteConfigSyncWorker.UNIQUE_WORK_NAME!!).forEach { name ->
            val periodic = infos(name).single()
            // 15 minutes is WorkManager's minimum periodic interval.
            assertEquals(name, TimeUnit.MINUTES.toMillis(15), periodic.periodicityInfo!!.repeatIntervalMillis)
        }
    }
}
