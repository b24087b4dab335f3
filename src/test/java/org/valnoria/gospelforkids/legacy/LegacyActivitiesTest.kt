package org.valnoria.gospelforkids.legacy

import android.app.Activity
import android.view.View
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.ux.coloring.ColoringActivity
import org.valnoria.gospelforkids.ux.settings.developer.WorkManagerMonitorActivity
import org.valnoria.gospelforkids.ux.singalong.SingAlongActivity

/** The older activities, started directly, under the app's own App and component. */
@RunWith(RobolectricTestRunner::class)
class LegacyActivitiesTest {
    private fun <A : Activity> shows(activity: Class<A>, vararg ids: Int, check: (A) -> Unit = {}) =
        ActivityScenario.launch(activity).use { scenario ->
            scenario.onActivity { started ->
                ids.forEach { assertTrue(started.findViewById<View>(it).isShown) }
                check(started)
            }
        }

    @Test
    fun theColoringActivityShowsItsComingSoonPage() {
        shows(ColoringActivity::class.java, R.id.toolbar, R.id.comingSoonText)
    }

    @Test
    fun theSingAlongActivityShowsItsToolbar() {
        shows(SingAlongActivity::class.java, R.id.toolbar)
    }

    @Test
    fun theWorkManagerMonitorShowsItsTitle() {
        shows(WorkManagerMonitorActivity::class.java, R.id.toolbar) {
            assertEquals(it.getString(R.string.dev_work_manager_monitor), it.title)
        }
    }
}
