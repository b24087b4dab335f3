package org.valnoria.gospelforkids

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import androidx.work.WorkManager
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.valnoria.gospelforkids.ux.main.MainActivity
import org.valnoria.gospelforkids.ux.media.video.VideoActivity
import org.valnoria.gospelforkids.work.stories.StoryDownloadWorker

/** A phone of 360 by 740 dp, walked by touch from the first screen to a story's video. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreenWalkTest {
    private val start = AppStartRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(start).around(compose)

    /** Taps (a touch at its centre) what shows [text], once it lies whole on the screen with a size. */
    private fun touch(text: String) {
        compose.waitFor(text)
        val place = compose.onAllNodesWithText(text)[0].fetchSemanticsNode().boundsInRoot
        val screen = compose.onAllNodes(isRoot())[0].fetchSemanticsNode().boundsInRoot
        assertTrue("$text is 0 px", place.width > 0 && place.height > 0)
        assertTrue("$text at $place is off the screen", place.left >= screen.left && place.top >= screen.top && place.right <= screen.right && place.bottom <= screen.bottom)
        compose.tap(text)
    }

    @Test
    fun theTabsListsAndAVideosControlsAreReachedByTouch() {
        listOf("Activities", "Scripture stories", "Stories of Kindness", "Loaves and Fishes").forEach(::touch)
        // The first touch on a story queues its download; once that has run, the story opens.
        val downloads = { WorkManager.getInstance(compose.activity).getWorkInfosByTag(StoryDownloadWorker::class.java.name).get() }
        compose.await("the story's download") { downloads().isNotEmpty() }
        start.runQueuedWork()
        // The list takes the finished download a moment later: until then a touch only queues it again.
        repeat(5) { if (compose.count("Videos") == 0) touch("Loaves and Fishes"); runCatching { compose.await("the story's activities", 1_000) { compose.count("Videos") > 0 } } }
        touch("Videos")
        ActivityScenario.launch<VideoActivity>(shadowOf(compose.activity).nextStartedActivity).use { scenario ->
            scenario.onActivity { video ->
                // The controls show once the player is built, which waits on the Cast task and the playlist.
                idleUntil { video.findViewById<View>(R.id.cast_menu_item) != null && video.findViewById<View>(R.id.exo_play_pause).let { it.isShown && it.width > 0 } }
                listOf(video.findViewById<Toolbar>(R.id.video_toolbar).upButton, video.findViewById(R.id.cast_menu_item), video.findViewById(R.id.exo_play_pause))
                    .forEach { it.assertReachedByATouch() }
            }
        }
    }
}
