/*
 * Tests the video screen and the local cast server under Robolectric, with a Hilt graph built by
 * hand. App hands out proxies for the Hilt components and entry points, chained from singleton
 * through retained and activity to the view-model builder, so VideoActivity's injected factory
 * creates whatever view model the test stores in App.viewModel. launchDownloadedStory uses
 * StoryContent's fetchStories and download, sets that view model, and launches the activity with
 * the story's extras. The screen tests check the one-item playlist, the toolbar's text colour, the
 * URL sent to Cast, and playback without Cast. The server tests start CastManager's
 * localCastServer on a loopback Wi-Fi address and read byte ranges over HTTP.
 */
package org.valnoria.gospelforkids.ux.media.video

import android.app.Application
import android.content.Intent
import android.graphics.Color
import android.net.wifi.WifiManager
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.test.core.app.ActivityScenario
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.io.File
import java.lang.reflect.Proxy
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.URL
import javax.inject.Provider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.valnoria.gospelforkids.idleUntil
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowWifiInfo
import com.google.android.gms.cast.framework.CastContext
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.model.value.BookId
import org.valnoria.gospelforkids.model.value.StoryId
import org.valnoria.gospelforkids.util.VideoAsset
import org.valnoria.gospelforkids.ux.scripturestories.StoryContent
import org.valnoria.mobile.media.cast.CastManager

@RunWith(RobolectricTestRunner::class)
@Config(application = VideoTest.App::class)
class VideoTest : StoryContent() {
    /**
     * Stands in for the generated Hilt components: the entry points and builders VideoActivity's
     * injection and view models go through, one object (a proxy, as some entry points are nested in
     * package-private classes) per component, giving the activity its view model.
     */
    class App : Application(), GeneratedComponentManager<Any> {
        /**
         * Each test assigns this before launch; the default throws, so a view model requested
         * before assignment fails loudly.
         */
        var viewModel: (SavedStateHandle) -> ViewModel = { error("no view model") }
        /**
         * Captured when the builder's savedStateHandle method is called and read by the map's
         * provider, so the builder call has to come first or the !! throws.
         */
        private var handle: SavedStateHandle? = null

        /**
         * Any method that answer leaves at null returns the proxy itself. Builder setters
         * therefore chain, and build() returns the same object, which also implements the entry
         * points. For example, savedStateHandle(h) gives null from answer, so the proxy is
         * returned and the following build() reaches it. Identity-based hashCode and equals let
         * the proxy be compared or used as a map key.
         */
        private fun component(vararg types: Class<*>, answer: (String, Array<Any?>?) -> Any? = { _, _ -> null }): Any =
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GeneratedComponent::class.java, *types)) { proxy, method, args ->
                when (method.name) {
                    "hashCode" -> System.identityHashCode(proxy)
                    "equals" -> proxy === args[0]
                    "toString" -> "VideoTest component"
                    else -> answer(method.name, args) ?: proxy
                }
            }

        /**
         * Loads a class from Hilt's managers package by name; nested types are written with $ as
         * in the binary class name.
         */
        private fun managers(name: String) = Class.forName("dagger.hilt.android.internal.managers.$name")

        /**
         * The view-model component. The factory passes the SavedStateHandle through the builder
         * and reads the map of providers from the entry point, and this map holds only
         * VideoActivityViewModel.
         */
        private val viewModels = component(ViewModelComponentBuilder::class.java, ViewModelComponent::class.java, HiltViewModelFactory.ViewModelFactoriesEntryPoint::class.java) { name, args ->
            when (name) {
                "savedStateHandle" -> null.also { handle = args!![0] as SavedStateHandle }
                "getHiltViewModelMap" -> mapOf(VideoActivityViewModel::class.java to Provider { viewModel(handle!!) })
                "getHiltViewModelAssistedMap" -> emptyMap<Class<*>, Any>()
                else -> null
            }
        }
        private val activity = component(ActivityComponentBuilder::class.java, ActivityComponent::class.java, VideoActivity_GeneratedInjector::class.java, DefaultViewModelFactories.ActivityEntryPoint::class.java) { name, _ ->
            if (name == "getHiltInternalFactoryFactory") {
                // The map marks VideoActivityViewModel as a Hilt view-model key, so the factory
                // builds it through the viewModels builder; every other activity method falls
                // through to the proxy.
                DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(mapOf(VideoActivityViewModel::class.java to true), viewModels as ViewModelComponentBuilder)
            } else null
        }
        /**
         * The retained component supplies the activity builder and a retained lifecycle from the
         * generated module provider.
         */
        private val retained = component(
            ActivityRetainedComponentBuilder::class.java, ActivityRetainedComponent::class.java,
            managers("ActivityComponentManager\$ActivityComponentBuilderEntryPoint"), managers("ActivityRetainedComponentManager\$ActivityRetainedLifecycleEntryPoint"),
        ) { name, _ ->
            when (name) {
                "activityComponentBuilder" -> activity
                "getActivityRetainedLifecycle" -> ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle()
                else -> null
            }
        }
        /**
         * Every method returns retained, so any builder call on the singleton and its build() end
         * at the retained component.
         */
        private val singleton = component(managers("ActivityRetainedComponentManager\$ActivityRetainedComponentBuilderEntryPoint")) { _, _ -> retained }

        /**
         * Hilt's injection reads the root component from the Application through this method.
         */
        override fun generatedComponent(): Any = singleton
    }

    /** Opens the video screen on the story st-e2, downloaded from the stand-in server. */
    private fun launchDownloadedStory(): ActivityScenario<VideoActivity> {
        // The view model is set before launch because the activity requests it while it is being
        // created.
        fetchStories()
        download("st-e2")
        (application as App).viewModel = { VideoActivityViewModel(analytics, stories, internal, it, userContent) }
        // The extras name book bk-e1 and story st-e2, the same ids the path check in the first
        // test uses.
        val extras = bundleOf("title" to "Loaves and Fishes", "bookId" to "bk-e1", "storyId" to "st-e2")
        return ActivityScenario.launch(Intent(application, VideoActivity::class.java).putExtras(extras))
    }

    @Test
    fun theDownloadedVideosPlayAsAPlaylistAndCastingSendsTheirRemoteUrls() {
        launchDownloadedStory().use { scenario ->
            scenario.onActivity { activity ->
                val video = userContent.getStoryVideoPath(BookId("bk-e1"), StoryId("st-e2"), runBlocking { internal.isoLanguageFlow.first() })
                idleUntil(5_000) { activity.viewBinding.videoView.player?.mediaItemCount == 1 }
                // The single item must play the downloaded local file.
                assertEquals(video.toString(), activity.viewBinding.videoView.player!!.getMediaItemAt(0).localConfiguration!!.uri.toString())

                // Over the black video the toolbar shows the story's title and the word Cast in light text.
                val toolbar = activity.viewBinding.videoToolbar
                // findViewsWithText can also match hidden views, so single { it.isShown } fails if
                // a text is shown zero times or more than once.
                val texts = listOf("Loaves and Fishes", "Cast").map { text ->
                    ArrayList<View>().also { toolbar.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.single { it.isShown } as TextView
                }
                // A luminance above 0.5 counts as light text: white scores 1 and black 0. The
                // assertion message is the view's text.
                texts.forEach { assertTrue(it.text.toString(), Color.luminance(it.currentTextColor) > 0.5f) }

                // Runs the Cast menu item's action as a tap would.
                activity.viewBinding.videoToolbar.menu.performIdentifierAction(R.id.cast_menu_item, 0)
                val sessions = CastContext.getSharedInstance(activity).sessionManager
                // The !! fails if the tap started no Cast session.
                idleUntil(5_000) { sessions.currentCastSession!!.loadedContentUrls.isNotEmpty() }
                // Cast receives the remote asset URL built by VideoAsset, not the local path that
                // the player plays.
                assertEquals(listOf(VideoAsset("va-st-e2", "MAX").toUrl()), sessions.currentCastSession!!.loadedContentUrls)
                // Passing true also stops casting, so no session carries over into the next test.
                sessions.endCurrentSession(true)
            }
        }
    }

    @Test
    fun withoutCastTheDownloadedVideoStillPlays() {
        // No Cast options: the shared CastContext fails, as on a device without Google Play services.
        CastContext::class.java.getDeclaredField("sharedInstance").apply { isAccessible = true }.set(null, null)
        // Removing the options-provider meta-data from the installed package's application info
        // leaves CastContext with no options to read.
        shadowOf(application.packageManager).getInternalMutablePackageInfo(application.packageName).applicationInfo!!.metaData.remove(CastContext.OPTIONS_PROVIDER_CLASS_NAME_KEY)
        launchDownloadedStory().use { scenario ->
            scenario.onActivity { activity -> idleUntil(5_000) { activity.viewBinding.videoView.player?.mediaItemCount == 1 } }
        }
    }

    @Test
    fun theLocalCastServerAnswersARangeWithItsBytes() {
        // Each of the 100 bytes holds its own index, so the content of any range can be checked by
        // value.
        val file = File.createTempFile("story", ".mp4").apply { writeBytes(ByteArray(100) { it.toByte() }) }
        // The Wi-Fi connection info is given a loopback address before the server is created, and
        // the URL that start returns is then opened from this process.
        shadowOf(application.getSystemService(WifiManager::class.java))
            .setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setInetAddress(InetAddress.getByName("127.0.0.1")) })
        val server = CastManager(application).localCastServer
        val url = URL(server.start(file.path, "video/mp4"))
        try {
            // Each call opens a new connection and sends a Range header only when one is given.
            fun get(range: String?) = (url.openConnection() as HttpURLConnection).apply { range?.let { setRequestProperty("Range", it) } }
            get("bytes=10-19").run {
                // A range gets 206 Partial Content. Content-Range uses an inclusive end and the
                // total size, so 10-19 is ten bytes whose values are 10 to 19.
                assertEquals(206, responseCode)
                assertEquals("bytes 10-19/100", getHeaderField("Content-Range"))
                assertArrayEquals(ByteArray(10) { (10 + it).toByte() }, inputStream.readBytes())
            }
            // A suffix range is the file's last bytes.
            assertArrayEquals(byteArrayOf(96, 97, 98, 99), get("bytes=-4").inputStream.readBytes())
            get(null).run {
                // Without a Range header the answer is 200 with all 100 bytes.
                assertEquals(200, responseCode)
                assertEquals(100, inputStream.readBytes().size)
            }
        } finally {
            // Stopping in finally frees the server even when an assertion fails.
            server.stop()
        }
    }

    @Test
    fun aSecondRequestLeavesARunningTransferWhole() {
        // 32 shl 20 is 32 × 1,048,576 = 33,554,432 bytes, so reading 1,024 bytes leaves most of
        // the first response unread while the second request runs.
        val size = 32 shl 20
        val file = File.createTempFile("story", ".mp4").apply { writeBytes(ByteArray(size)) }
        shadowOf(application.getSystemService(WifiManager::class.java))
            .setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setInetAddress(InetAddress.getByName("127.0.0.1")) })
        val server = CastManager(application).localCastServer
        val url = URL(server.start(file.path, "video/mp4"))
        try {
            // The first request has no Range header and reads only its first 1,024 bytes before
            // the second request is made.
            val first = url.openConnection().getInputStream()
            // readNBytes can return fewer bytes if the stream ends early, so the count actually
            // read is kept, not 1,024.
            val head = first.readNBytes(1024).size
            (url.openConnection() as HttpURLConnection).apply { setRequestProperty("Range", "bytes=0-9") }.inputStream.readBytes()
            // The two reads of the first response must add up to the whole file, so the ranged
            // request neither cut it short nor added bytes.
            assertEquals(size, head + first.readBytes().size)
        } finally {
            server.stop()
        }
    }
}
