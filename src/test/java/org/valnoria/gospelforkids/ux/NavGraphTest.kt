/*
 * Walks the main activity's navigation graph the way a user would, on a fixed 411×891 dp screen.
 * The rule chain puts AppStartRule outside the compose rule, so it wraps the activity's launch.
 * walk taps each label and waits for a text that proves the destination opened. backTo presses
 * Back until a known text shows again.
 */
package org.valnoria.gospelforkids.ux

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.valnoria.gospelforkids.AppStartRule
import org.valnoria.gospelforkids.answerParentGate
import org.valnoria.gospelforkids.await
import org.valnoria.gospelforkids.count
import org.valnoria.gospelforkids.tap
import org.valnoria.gospelforkids.tapCategory
import org.valnoria.gospelforkids.waitFor
import org.valnoria.gospelforkids.ux.main.MainActivity
import org.valnoria.gospelforkids.ux.signin.SignInActivity

/** Each destination of the nav graph, reached from the start by a user's taps. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class NavGraphTest {
    /**
     * Not a rule by itself, so it only takes effect as the inner rule of the chain below.
     */
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(AppStartRule()).around(compose)

    /** Taps each label in turn, each time waiting for the text its destination shows. */
    private fun walk(vararg steps: Pair<String, String>) = steps.forEach { (label, shown) ->
        compose.tap(label)
        compose.waitFor(shown)
    }

    /** Goes back until [text] is on screen again. */
    private fun backTo(text: String) = repeat(4) {
        // Returns as soon as the text is on screen, so no Back press is made if it is already
        // showing.
        if (compose.count(text) > 0) return
        // The back press is dispatched through the activity's OnBackPressedDispatcher.
        compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        // A timeout here is swallowed and the loop presses Back again. After four tries it gives
        // up quietly, and the next walk fails if the screen was not reached.
        runCatching { compose.await("back to $text", 2_000) { compose.count(text) > 0 } }
    }

    @Test
    fun everyActivityOpensItsScreens() {
        compose.tap("Activities")
        val home = "Scripture stories"
        walk("Dot to dots" to "A Loving Heart", "A Bright Star" to "Connect the dots to find the star.")
        backTo(home)
        walk("Find it" to "At the Lake", "In the Garden" to "Find the lamb, the bird and the flower.")
        backTo(home)
        walk("Mazes" to "Temple Trail", "Sunday Path" to "Choose a size", "Easy" to "Find the way through the maze.")
        // A single Back from the maze screen brings up "Leave", which returns to the maze list
        // showing "Temple Trail".
        compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        walk("Leave" to "Temple Trail")
        backTo(home)
        walk("Articles of Faith" to "Memorize", "Fill in the blanks" to "Article of Faith 8", "Article of Faith 1" to "Drag a word into each blank.")
        // Goes back only as far as the Articles of Faith screen so that Memorize can be opened
        // from it.
        backTo("Memorize")
        walk("Memorize" to "Article of Faith 8", "Article of Faith 1" to "Placeholder text of article 1.")
        backTo(home)
        walk("Coloring books" to "Family Time")
        backTo(home)
        walk("More activities" to "Family history")
        backTo(home)
        // "-0:00" is text the song player shows once it opens.
        walk("Music" to "Children's songs", "Children's songs" to "A morning song", "Sunshine Song" to "-0:00")
        backTo("Playlists")
        walk("Playlists" to "Church playlists")
        backTo("Play along")
        walk("Play along" to "How do you want to play?", "Play the song" to "Morning Bells", "Five Little Steps" to "Show me how")
        backTo(home)
        walk("Scripture stories" to "Stories of Prayer", "Stories of Kindness" to "Luke 10")
    }

    @Test
    fun eachCovenantPathCategoryOpensItsActivities() {
        compose.tapCategory("Faith")
        walk("Coloring pages" to "More options")
        backTo("What do you think?")
        walk("Fill in the blanks" to "Kind Words", "Kind Words" to "Kind words help others.")
        backTo("What do you think?")
        walk("What do you think?" to "Ways to Help")
        // The title's '?' stays in the route, so the list keeps Faith's games only.
        assertEquals(0, compose.count("Getting Ready for Church"))
        walk("Ways to Help" to "Pick the pictures of children helping.")
    }

    @Test
    fun settingsPagesOpenBehindTheParentGate() {
        compose.tap("Settings")
        // Settings opens behind the parent gate, so the gate must be answered before any settings
        // page can be reached.
        compose.answerParentGate()
        walk("Language" to "All languages")
        backTo("Display options")
        walk("About" to "Terms of Use")
        backTo("Display options")
        compose.tap("Downloaded media")
        // The downloaded media page is recognised by the settings text disappearing, not by a text
        // of its own.
        compose.await("downloaded media") { compose.count("Display options") == 0 }
        backTo("Display options")
        compose.tap("Sign in")
        // Sign in opens a separate activity, which is checked through the next intent Robolectric
        // recorded.
        assertEquals(SignInActivity::class.java.name, shadowOf(compose.activity.application).nextStartedActivity.component!!.className)
    }
}
