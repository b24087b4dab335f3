/*
 * Robolectric tests drive the app's older activities (browse, stories and startup) by tapping
 * RecyclerView rows. They check what each screen shows, which activity gets started, what download
 * work is queued and what is stored. Each test launches an activity with ActivityScenario and
 * works inside onActivity on the main thread. Between steps, idle pumps the main looper until a
 * condition holds, so list binding, navigation and database reads can settle. The list helper
 * looks up whichever screen the nav host shows at the moment, so it is called again after every
 * navigation. storiesRepository reaches into the Hilt singleton component so a test can seed a
 * chapter's download status and check it afterwards.
 */
package org.valnoria.gospelforkids.legacy

import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import kotlinx.coroutines.runBlocking
import androidx.recyclerview.widget.ItemTouchHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.valnoria.gospelforkids.App
import org.valnoria.gospelforkids.DaggerApp_HiltComponents_SingletonC
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.assertSideBySide
import org.valnoria.gospelforkids.util.GKFileUtil
import org.valnoria.gospelforkids.ux.browse.BrowseActivity
import org.valnoria.gospelforkids.ux.coloring.ColoringActivity
import org.valnoria.gospelforkids.ux.singalong.SingAlongActivity
import org.valnoria.gospelforkids.ux.startup.StartupActivity
import org.valnoria.gospelforkids.ux.stories.StoriesActivity
import org.valnoria.gospelforkids.ux.stories.chapters.StoryChaptersFragment
import org.valnoria.gospelforkids.ux.stories.chapters.StoryChaptersListAdapter
import org.valnoria.gospelforkids.work.DownloadMediaItemWorker

/** The older activities that host a NavHostFragment, started directly; navigation by taps. */
@RunWith(RobolectricTestRunner::class)
class LegacyNavigationTest {
    /**
     * The context is the app's own App class, which is what lets the generated Hilt component be
     * read below.
     */
    private val app = ApplicationProvider.getApplicationContext<App>()
    /**
     * Lazy, so only tests that touch the repository cast the component. The cast to the generated
     * SingletonCImpl is what exposes the storiesRepository() accessor.
     */
    private val storiesRepository by lazy { (app.generatedComponent() as DaggerApp_HiltComponents_SingletonC.SingletonCImpl).storiesRepository() }

    /**
     * Each pass idles the main looper and then sleeps 10 ms so work on other threads can finish.
     * It repeats until `until` returns true or ten seconds pass, and it always runs at least one
     * pass. Example: a condition that becomes true on the third pass returns after about 30 ms. A
     * timeout does not fail the test by itself; the assertion or !! that follows does.
     */
    private fun idle(until: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        do {
            // Tasks posted to the main thread only run when Robolectric's looper is idled. Without
            // this step no row binds and no navigation completes.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        } while (!until() && System.currentTimeMillis() < deadline)
    }

    /** The list of the screen the nav host shows now. */
    private fun AppCompatActivity.list(): RecyclerView =
        supportFragmentManager.findFragmentById(R.id.navHostFragmentContainer)!!.childFragmentManager.primaryNavigationFragment!!
            .requireView().findViewById(R.id.recyclerView)

    /** The row at [position], once the list has laid it out. */
    private fun RecyclerView.row(position: Int): View {
        // Rows bind only after the adapter gets its data and a layout pass runs, so this waits for
        // the holder at this position to exist. If it never appears, the !! on the next line fails
        // the test.
        idle { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun RecyclerView.tap(position: Int) {
        row(position).performClick()
    }

    /** Opens the first book's chapter list, once its downloaded first chapter shows as such. */
    private fun AppCompatActivity.openChapters(): RecyclerView {
        // Row 0 of the stories list is the first book.
        list().tap(0)
        // The adapter's type shows that the chapter screen is now in front. list() is re-read on
        // each pass because the nav host's primary fragment changes when navigation completes.
        idle { list().adapter is StoryChaptersListAdapter }
        // Waits for the first chapter row to carry the tag "downloaded". Tests that seeded the
        // download status before launch then act on a row that already reflects it.
        return list().also { chapters -> idle { chapters.findViewHolderForAdapterPosition(0)?.itemView?.tag == "downloaded" } }
    }

    /**
     * getLocationInWindow fills the array with x and y. Index 1 is the view's top edge in window
     * coordinates, which lets views with different parents be compared.
     */
    private fun View.top() = IntArray(2).also { getLocationInWindow(it) }[1]

    @Test
    fun browseShowsItsPagerAndEachTileBelowTheToolbarStartsItsActivity() {
        // use closes the scenario when the block ends, which destroys the activity.
        ActivityScenario.launch(BrowseActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                assertTrue(activity.findViewById<View>(R.id.viewPager).isShown)
                // The browse fragment has its own toolbar: the activity's is hidden there.
                assertTrue(!activity.supportActionBar!!.isShowing)
                // The toolbar is searched for from the list's parent, the fragment layout, because
                // the activity's own action bar is hidden on this screen.
                val toolbar = (activity.list().parent as View).findViewById<View>(R.id.toolbar)
                // Positions 0, 1 and 2 are expected to start stories, coloring and sing-along in
                // that order. Each tile is checked and clicked in turn.
                listOf(StoriesActivity::class.java, ColoringActivity::class.java, SingAlongActivity::class.java).forEachIndexed { position, started ->
                    val tile = activity.list().row(position)
                    // A tile must be visible, have height and start at or below the toolbar's
                    // bottom edge. Example: a toolbar with top 0 and height 56 needs a tile top of
                    // at least 56.
                    assertTrue(tile.isShown && tile.height > 0 && tile.top() >= toolbar.top() + toolbar.height)
                    tile.performClick()
                    // peekNextStartedActivity leaves the intent queued for the next line to read.
                    idle { shadowOf(app).peekNextStartedActivity() != null }
                    // nextStartedActivity removes the intent it returns, so the next tile's wait
                    // only sees the activity that tile starts.
                    assertEquals(started.name, shadowOf(app).nextStartedActivity.component!!.className)
                }
            }
        }
    }

    @Test
    fun storiesListsTheBooksAndATapShowsTheBooksChaptersThenUpGoesBack() {
        // Installs WorkManager's test implementation, so that tapping a chapter that is not
        // downloaded can enqueue work without the real scheduler.
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        ActivityScenario.launch(StoriesActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                assertEquals(activity.getString(R.string.scripture_stories), activity.supportActionBar!!.title)
                activity.list().row(0).run { assertSideBySide(findViewById(R.id.bookImage), findViewById(R.id.bookText)) }
                activity.list().tap(0)
                // After navigation the title becomes the tapped book's name, taken from the
                // bundled stories data.
                idle { activity.supportActionBar!!.title == "Sample Stories" }
                assertEquals("Sample Stories", activity.supportActionBar!!.title)
                val chapters = activity.list()
                val row = chapters.row(0)
                assertEquals("Sample Chapter", row.findViewById<TextView>(R.id.titleText).text)
                assertSideBySide(row.findViewById(R.id.chapterImage), row.findViewById(R.id.titleNumText), row.findViewById(R.id.titleText))
                // A chapter not downloaded yet: a tap queues its download and stays on the list; a
                // second tap while it is queued queues nothing more.
                chapters.tap(0)
                chapters.tap(0)
                // Download requests are tagged with the worker's class name. get() blocks on the
                // returned future.
                val downloads = { WorkManager.getInstance(app).getWorkInfosByTag(DownloadMediaItemWorker::class.java.name).get() }
                idle { downloads().isNotEmpty() }
                // single() fails if the second tap queued another request. ENQUEUED shows that the
                // work was queued and has not run.
                assertEquals(WorkInfo.State.ENQUEUED, downloads().single().state)
                // Returns true because the nav controller popped back to the book list.
                assertTrue(activity.onSupportNavigateUp())
                idle { activity.supportActionBar!!.title == activity.getString(R.string.scripture_stories) }
                assertEquals(activity.getString(R.string.scripture_stories), activity.supportActionBar!!.title)
                // Up from the chapters screen stays in the activity.
                assertTrue(!activity.isFinishing)
                // Up at the start destination leaves the activity.
                assertTrue(activity.onSupportNavigateUp())
                // At the start destination, Up still returns true but finishes the activity.
                assertTrue(activity.isFinishing)
            }
        }
    }

    @Test
    fun swipingADownloadedChapterDeletesItsFilesAndMarksItNotDownloaded() {
        // Seeded before launch so the first chapter row binds as downloaded.
        runBlocking { storiesRepository.updateDownloadedStatusByChapterId(true, "chapter-1") }
        // Puts an image file inside the chapter directory, so the test can show that the swipe
        // removes the whole directory and not just the flag.
        val directory = GKFileUtil(app).getChapterDirectory("chapter-1").apply { resolve("images").mkdirs(); resolve("images/page-1").writeText("x") }
        ActivityScenario.launch(StoriesActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val chapters = activity.openChapters()
                // The primary navigation fragment is the chapter list screen that openChapters
                // reached.
                val fragment = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentContainer)!!
                    .childFragmentManager.primaryNavigationFragment as StoryChaptersFragment
                // Calls the swipe callback directly with a left swipe instead of simulating a drag
                // gesture.
                fragment.swipeController.onSwiped(chapters.findViewHolderForAdapterPosition(0)!!, ItemTouchHelper.LEFT)
                // The row rebinds with the tag "not downloaded" once the deletion and status
                // change have reached the list.
                idle { chapters.findViewHolderForAdapterPosition(0)?.itemView?.tag == "not downloaded" }
            }
        }
        // Checked after the scenario has closed, so the activity is gone by then. Both the files
        // and the stored flag must be cleared.
        assertTrue(!directory.exists())
        assertTrue(!runBlocking { storiesRepository.getChapterDownloadStatusByChapterId("chapter-1") })
    }

    @Test
    fun aDownloadedChapterOpensItsPages() {
        runBlocking { storiesRepository.updateDownloadedStatusByChapterId(true, "chapter-1") }
        ActivityScenario.launch(StoriesActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val chapters = activity.openChapters()
                // openChapters waited for the "downloaded" tag, so this tap opens the pages
                // instead of queueing a download.
                chapters.tap(0)
                // A lambda, re-read on each call because the primary fragment changes when the
                // pages screen opens. The safe calls let idle poll before that view exists.
                val title = {
                    activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentContainer)!!.childFragmentManager
                        .primaryNavigationFragment?.view?.findViewById<TextView>(R.id.chapterTitle)
                }
                idle { title()?.text == "Sample Chapter" }
                assertTrue(title()!!.isShown)
            }
        }
    }

    @Test
    fun startupOfflineGoesStraightToBrowse() {
        // Clearing the active network makes the device look offline before StartupActivity runs.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        ActivityScenario.launch(StartupActivity::class.java).use {
            // StartupActivity is expected to start BrowseActivity by itself, without any tap.
            idle { shadowOf(app).peekNextStartedActivity() != null }
            assertEquals(BrowseActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        }
    }
}
