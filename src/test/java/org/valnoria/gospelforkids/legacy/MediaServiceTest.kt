/*
 * One Robolectric test downloads a chapter's audio from a local server into app storage and opens
 * the chapter page view model, which asks for the media service to be started. It then runs that
 * service and checks that the playlist manager is playing the downloaded file. Robolectric has no
 * real MP3 codec, so the test registers a decoder that copies each input buffer straight to its
 * output. Robolectric does not run a started service on its own, so the test catches the intent
 * the view model sent and builds the service from it. A single ten-second deadline bounds both
 * waits.
 */
package org.valnoria.gospelforkids.legacy

import android.media.MediaFormat
import androidx.lifecycle.SavedStateHandle
import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import org.valnoria.gospelforkids.App
import org.valnoria.gospelforkids.DaggerApp_HiltComponents_SingletonC
import org.valnoria.gospelforkids.media.data.ChapterMediaItem
import org.valnoria.gospelforkids.media.data.MediaItemType
import org.valnoria.gospelforkids.media.service.MediaService
import org.valnoria.gospelforkids.util.ChapterDownloadUtil
import org.valnoria.gospelforkids.util.GKFileUtil
import org.valnoria.gospelforkids.ux.stories.chapterpage.StoryChapterPageViewModel
import org.valnoria.mobile.media.playlistcore.data.PlaybackState
import org.valnoria.mobile.network.NetworkUtil
import org.valnoria.stubs.StandInServer

@RunWith(RobolectricTestRunner::class)
class MediaServiceTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    /**
     * Lazy cast to the generated Hilt component, done only when the test first reads from it.
     */
    private val component by lazy { app.generatedComponent() as DaggerApp_HiltComponents_SingletonC.SingletonCImpl }
    /**
     * The same instance is handed to the view model below and read in the assertions, so both see
     * one playback state.
     */
    private val playlistManager by lazy { component.playlistManagerProvider.get() }

    @Test
    fun theChapterPagesPlayTheChaptersDownloadedAudioThroughTheMediaService() = runBlocking {
        // A pass-through MP3 decoder, so the audio plays on Robolectric's clock.
        val mp3 = MediaFormat().apply { setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_AUDIO_MPEG) }
        // Adds an MPEG audio decoder entry to the codec list, so codec lookup for the MP3 finds a
        // match.
        ShadowMediaCodecList.addCodec(
            MediaCodecInfoBuilder.newBuilder().setName("test.mp3").setIsEncoder(false)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(mp3).setIsEncoder(false).build())
                .build()
        )
        // CodecConfig takes the input and output buffer sizes, here 10,000 bytes each. The lambda
        // copies every input buffer to the output unchanged.
        ShadowMediaCodec.addDecoder("test.mp3", ShadowMediaCodec.CodecConfig(10_000, 10_000) { input, output -> output.put(input) })
        val server = StandInServer.start(0)
        val fileUtil = GKFileUtil(app)
        // The download completes inside try, and finally stops the server even if the download
        // throws.
        try {
            // Downloads into the chapter's audio file, the same path that getAudioFile returns for
            // the check at the end.
            ChapterDownloadUtil(fileUtil, NetworkUtil(app.getSystemService(ConnectivityManager::class.java)))
                .downloadChapterMediaItems(listOf(ChapterMediaItem("chapter-1", "chapter-1", MediaItemType.AUDIO, "${server.baseUrl()}/media/chapter-1.mp3")))
        } finally {
            server.stop()
        }
        // The chapter page viewer's view model starts the chapter's playback as it opens.
        StoryChapterPageViewModel(app, playlistManager, component.storiesRepository(), SavedStateHandle(mapOf("chapterId" to "chapter-1")))
        val main = shadowOf(Looper.getMainLooper())
        val deadline = System.currentTimeMillis() + 10_000
        // Polls without idling the looper until the view model's startService call shows up, or
        // the deadline passes.
        while (shadowOf(app).peekNextStartedService() == null && System.currentTimeMillis() < deadline) Thread.sleep(5)
        val started = shadowOf(app).nextStartedService
        // Creates the service from the captured intent and delivers one start command with flags 0
        // and start id 1.
        Robolectric.buildService(MediaService::class.java, started).create().startCommand(0, 1)

        // Each pass advances 20 ms of main-looper time, so the player's clock moves. The loop ends
        // once the position is above zero or the deadline passes.
        while ((playlistManager.currentProgress?.position ?: 0) <= 0 && System.currentTimeMillis() < deadline) {
            main.idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
        assertEquals(PlaybackState.PLAYING, playlistManager.currentPlaybackState)
        assertTrue(playlistManager.currentProgress!!.position > 0)
        // The current item's downloaded URI must equal the local file's absolute path, which shows
        // that playback came from disk.
        assertEquals(fileUtil.getAudioFile("chapter-1").absolutePath, playlistManager.currentItem!!.downloadedMediaUri)
    }
}
