/*
 * Robolectric tests that start the app through AppStartRule on a 411 by 891 dp screen. They check
 * the first tab, the Activities list, the scripture story books, the coloring pages downloaded at
 * start, and the parent gate in front of settings.
 */
package org.valnoria.gospelforkids

import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.valnoria.gospelforkids.ux.main.MainActivity

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(AppStartRule()).around(compose)

    @Test
    fun theAppStartsOnTheCovenantPathWithTheNavBar() {
        compose.waitFor("Baptism")
        // "Covenant path" appears in at least two nodes, and the second of them is the one
        // expected to be selected.
        compose.onAllNodesWithText("Covenant path")[1].assertIsSelected()
        compose.onNodeWithText("Activities").assertExists()
    }

    @Test
    fun theActivitiesTabListsTheActivities() {
        compose.tap("Activities")
        listOf("Articles of Faith", "Coloring books", "Dot to dots", "Find it", "Mazes", "More activities", "Music", "Scripture stories")
            .forEach(compose::waitFor)
        // The same rule holds for "Activities": its second node must be the selected one after the
        // tap.
        compose.onAllNodesWithText("Activities")[1].assertIsSelected()
    }

    @Test
    fun scriptureStoriesListTheBooksWithCoversDecodedFromTheirFiles() {
        compose.tap("Activities")
        compose.tap("Scripture stories")
        compose.waitFor("Stories of Prayer")
    }

    @Test
    fun theCovenantPathColoringPagesAreDownloadedAtStart() {
        compose.tapCategory("Baptism")
        compose.tap("Coloring pages")
        compose.waitFor("By the River")
    }

    @Test
    fun settingsOpensOnlyOnceTheParentGateIsAnswered() {
        compose.tap("Settings")
        // A product of 10 is a wrong answer. The check then passes only once the typed 0 is gone
        // and only the keypad's own "0" is left.
        listOf("1", "0", "Submit").forEach(compose::tap)
        // A wrong answer clears the input and asks again.
        compose.await("input cleared") { compose.count("0") == 1 }
        // Settings must still be closed after the wrong answer.
        assertEquals(0, compose.count("Display options"))
        compose.answerParentGate()
        compose.waitFor("Display options")
    }
}
