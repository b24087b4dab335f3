package org.valnoria.gospelforkids.model.repository

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.logging.HttpLoggingInterceptor
import okio.FileSystem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.gospelforkids.domain.enums.CovenantPathCategory
import org.valnoria.gospelforkids.inject.AppModule
import org.valnoria.gospelforkids.inject.AppModule_ProvideAppContentUtilFactory
import org.valnoria.gospelforkids.inject.AppModule_ProvideContentDatabaseFactory
import org.valnoria.gospelforkids.inject.AppModule_ProvideUserContentUtilFactory
import org.valnoria.gospelforkids.model.datastore.DevPreferencesDataSource
import org.valnoria.gospelforkids.model.db.content.ContentDatabase
import org.valnoria.gospelforkids.model.db.content.EntityTagId
import org.valnoria.gospelforkids.model.db.content.entitytag.EntityTagEntity
import org.valnoria.gospelforkids.model.db.content.maze.MazeEntity
import org.valnoria.gospelforkids.model.value.ETag
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.MazeId
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.model.webservice.MADService
import org.valnoria.gospelforkids.model.webservice.SERVER_ORIGIN_PROPERTY
import org.valnoria.gospelforkids.model.webservice.ServiceModule
import org.valnoria.gospelforkids.util.MobileDevUtilWrapper
import org.valnoria.gospelforkids.util.VideoAsset
import org.valnoria.mobile.data.ImageAssetId
import org.valnoria.mobile.image.ImageAsset
import org.valnoria.mobile.network.CacheApiResponse
import org.valnoria.stubs.StandInServer

/**
 * The content service client against the stand-in server: what it fetches is stored through the
 * repositories and read back through their flows.
 */
@RunWith(RobolectricTestRunner::class)
class ContentServiceTest {
    private val application = ApplicationProvider.getApplicationContext<Application>()
    private val eng = Iso3Locale("eng")
    private lateinit var server: StandInServer
    private lateinit var db: ContentDatabase
    private lateinit var service: MADService

    @Before
    fun setUp() {
        // A new server per test means a failure mode set with failWith, or a stop, in one test
        // does not reach the next.
        server = StandInServer.start(0)
        System.setProperty(SERVER_ORIGIN_PROPERTY, server.baseUrl())
        // The MAD client is built over a dev settings repository backed by real DataStore
        // preferences on the test application.
        val devSettings = DevSettingsRepository(CoroutineScope(Dispatchers.IO), DevPreferencesDataSource(application, HttpLoggingInterceptor()))
        service = MADService(ServiceModule().getMadClient("test", devSettings, MobileDevUtilWrapper(application)))
        db = AppModule_ProvideContentDatabaseFactory.provideContentDatabase(AppModule(), application)
    }

    @After
    fun tearDown() {
        db.close()
        server.stop()
        // Clearing the property keeps a later test class from reading this test's server origin.
        System.clearProperty(SERVER_ORIGIN_PROPERTY)
    }

    /**
     * An unchecked cast, so an Error response fails the test with a ClassCastException rather than
     * an assertion message.
     */
    private fun <T> CacheApiResponse<T>.success() = this as CacheApiResponse.Success<T>

    @Test
    fun everyContentTypeIsFetchedAndDecoded() = runBlocking {
        // Each of the ten content types is requested with no entity tag and in English, so every
        // call should return a full body.
        val responses = with(service) {
            listOf(
                getColoringBooks(false, null, eng), getDotToDots(false, null, eng), getFillInTheBlanks(false, null, eng),
                getFindItGames(false, null, eng), getMatchingGames(false, null, eng), getMazes(false, null, eng),
                getPlayAlongSongs(false, null, eng), getPlaylists(false, null, eng), getSongs(false, null, eng),
                getStories(false, null, eng),
            )
        }
        // The failure message is the response's own text, which shows which of the ten calls came
        // back without data or without an etag.
        responses.forEach { assertTrue("$it", it.success().data != null && it.success().etag != null) }
    }

    @Test
    fun fetchedMazesAreStoredAndReadBackAndTheStoredETagGetsNotModified() = runBlocking {
        val repository = MazeContentRepository(db, appContentUtil(), userContentUtil())
        val response = service.getMazes(false, null, eng).success()
        // Each decoded maze is mapped field by field into a MazeEntity. mapNotNull drops any
        // category string that stringToEnum cannot turn into a CovenantPathCategory.
        val mazes = response.data!!.mazes.map {
            MazeEntity(
                MazeId(it.id), it.covenantPathCategories.mapNotNull(CovenantPathCategory::stringToEnum), ImageAssetId(it.coverAssetId),
                eng, it.leftImageAbove, ImageAssetId(it.leftImageAssetId), it.leftText, it.rightImageAbove,
                ImageAssetId(it.rightImageAssetId), it.rightText, it.sort, Title(it.title),
            )
        }
        repository.upsert(mazes)
        // The tag is stored under MAZE and English together with lastModified, which is what
        // getEntityTag reads back below.
        repository.upsert(EntityTagEntity(EntityTagId.MAZE, eng, ETag(response.etag!!), response.lastModified))

        // Lists are compared in order, so the repository must return all stored mazes, with no
        // category filter, in the server's order.
        assertEquals(response.data!!.mazes.map { it.title }, repository.getMazesFlow(eng, null).first().map { it.title.value })
        assertEquals(listOf("Sunday Path"), repository.getMazesFlow(eng, CovenantPathCategory.SACRAMENT).first().map { it.title.value })
        // Sending back the stored tag gets a Success with no data but the same etag, so an
        // unchanged list is not decoded again.
        val notModified = service.getMazes(false, repository.getEntityTag(EntityTagId.MAZE, eng).eTag, eng).success()
        assertNull(notModified.data)
        assertEquals(response.etag, notModified.etag)
        // The language goes out as the lang query parameter
        assertTrue(service.getMazes(false, null, Iso3Locale("spa")).success().data!!.mazes.all { it.lang == "spa" })
    }

    @Test
    fun aServerErrorOrNoNetworkIsAnError() = runBlocking {
        // A 500 answer must come back as an Error response and must not be thrown from the call.
        server.failWith(500)
        assertTrue(service.getMazes(false, null, eng) is CacheApiResponse.Error)
        server.failWith(0)
        // Once the server is stopped the connection fails, and that failure must also come back as
        // an Error.
        server.stop()
        assertTrue(service.getMazes(false, null, eng) is CacheApiResponse.Error)
    }

    @Test
    fun imagesAndVideosAreDownloadedFromTheirServers() = runBlocking {
        val appContentUtil = appContentUtil()
        // Both targets are okio paths under the util's root directory, built with the div
        // operator.
        val image = appContentUtil.rootPath / "cover.png"
        val video = appContentUtil.rootPath / "story.mp4"
        // downloadAndSave returns true once the file is written.
        assertTrue(appContentUtil.downloadAndSave(URL(ImageAsset(ImageAssetId("a1")).toUrl(256)), image))
        assertTrue(appContentUtil.downloadAndSave(URL(VideoAsset("v1", "700").toUrl()), video))
        assertTrue(appContentUtil.getSize(image) > 0 && appContentUtil.getSize(video) > 0)
        // After the server is set to answer 404, the download reports false instead of throwing.
        server.failWith(404)
        assertFalse(appContentUtil.downloadAndSave(URL(VideoAsset("v2", "700").toUrl()), appContentUtil.rootPath / "missing.mp4"))
    }

    /**
     * The Hilt-generated factory methods build the utils with the real file system and an
     * OkHttp-backed Ktor client.
     */
    private fun appContentUtil() = AppModule_ProvideAppContentUtilFactory.provideAppContentUtil(
        AppModule(), application, FileSystem.SYSTEM, HttpClient(OkHttp)
    )

    private fun userContentUtil() = AppModule_ProvideUserContentUtilFactory.provideUserContentUtil(
        AppModule(), application, FileSystem.SYSTEM, HttpClient(OkHttp)
    )
}
