/*
 * Launches three view-based activities under Robolectric and checks that their views show. Where
 * an activity has an up button, the tests also check that the button can be reached by touch and
 * that it finishes the activity.
 */
package org.valnoria.gospelforkids.legacy

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.assertReachedByATouch
import org.valnoria.gospelforkids.assertSideBySide
import org.valnoria.gospelforkids.upButton
import org.valnoria.gospelforkids.ux.coloring.ColoringActivity
import org.valnoria.gospelforkids.ux.settings.developer.WorkManagerMonitorActivity
import org.valnoria.gospelforkids.ux.singalong.SingAlongActivity

/** The older activities, started directly, under the app's own App and component. */
@RunWith(RobolectricTestRunner::class)
class LegacyActivitiesTest {
    /**
     * Asserts that each listed view is shown, then runs check on the started activity inside
     * onActivity. use closes the scenario afterwards, even when an assertion fails.
     */
    private fun <A : Activity> shows(activity: Class<A>, vararg ids: Int, check: (A) -> Unit = {}) =
        ActivityScenario.launch(activity).use { scenario ->
            scenario.onActivity { started ->
                ids.forEach { assertTrue(started.findViewById<View>(it).isShown) }
                check(started)
            }
        }

    /** The toolbar's up button, which the fragment answers by finishing its activity. */
    private fun Activity.up() = findViewById<Toolbar>(R.id.toolbar).upButton.apply {
        // The button must be on screen and not covered before it is clicked, so a click that a
        // user's touch could not reach fails the test.
        assertReachedByATouch()
        performClick()
        // isFinishing is read right after the click, so the finish has to happen within the click
        // handling itself.
        assertTrue(isFinishing)
    }

    @Test
    fun theColoringActivityShowsItsComingSoonPage() {
        shows(ColoringActivity::class.java, R.id.toolbar, R.id.comingSoonText) {
            // None of the toolbar, title, home icon and coming-soon text may overlap any of the
            // others.
            assertSideBySide(*listOf(R.id.toolbar, R.id.textTitle, R.id.homeIcon, R.id.comingSoonText).map { id -> it.findViewById<View>(id) }.toTypedArray())
            it.up()
        }
    }

    @Test
    fun theSingAlongActivityShowsItsToolbar() {
        shows(SingAlongActivity::class.java, R.id.toolbar) { it.up() }
    }

    @Test
    fun theWorkManagerMonitorShowsItsTitle() {
        shows(WorkManagerMonitorActivity::class.java, R.id.toolbar) {
            // The activity's title must equal the monitor's string resource.
            assertEquals(it.getString(R.string.dev_work_manager_monitor), it.title)
        }
    }
}
