package org.valnoria.gospelforkids.legacy

import android.app.Activity
import android.app.Application
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import androidx.recyclerview.widget.ItemTouchHelper
import okhttp3.logging.HttpLoggingInterceptor
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.model.datastore.DevPreferencesDataSource
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource
import org.valnoria.gospelforkids.model.db.stories.StoriesDatabaseWrapper
import org.valnoria.gospelforkids.model.remoteconfig.RemoteConfig
import org.valnoria.gospelforkids.model.repository.DevSettingsRepository
import org.valnoria.gospelforkids.model.repository.SettingsRepository
import org.valnoria.gospelforkids.model.repository.StoriesRepository
import org.valnoria.gospelforkids.util.GKFileUtil
import org.valnoria.gospelforkids.ux.browse.BrowseActivity
import org.valnoria.gospelforkids.ux.browse.BrowseActivity_GeneratedInjector
import org.valnoria.gospelforkids.ux.browse.BrowseFragment
import org.valnoria.gospelforkids.ux.browse.BrowseFragment_GeneratedInjector
import org.valnoria.gospelforkids.ux.browse.BrowseViewModel
import org.valnoria.gospelforkids.ux.startup.StartupActivity
import org.valnoria.gospelforkids.ux.startup.StartupActivity_GeneratedInjector
import org.valnoria.gospelforkids.ux.startup.StartupViewModel
import org.valnoria.gospelforkids.ux.stories.StoriesActivity
import org.valnoria.gospelforkids.ux.stories.StoriesActivity_GeneratedInjector
import org.valnoria.gospelforkids.ux.stories.StoriesFragment
import org.valnoria.gospelforkids.ux.stories.StoriesFragment_GeneratedInjector
import org.valnoria.gospelforkids.ux.stories.StoryBooksViewModel
import org.valnoria.gospelforkids.ux.stories.chapters.StoryChaptersFragment
import org.valnoria.gospelforkids.ux.stories.chapters.StoryChaptersFragment_GeneratedInjector
import org.valnoria.gospelforkids.ux.stories.chapters.StoryChaptersFragment_MembersInjector
import org.valnoria.gospelforkids.ux.stories.chapters.StoryChaptersListAdapter
import org.valnoria.gospelforkids.ux.stories.chapters.StoryChaptersViewModel
import org.valnoria.gospelforkids.work.DownloadMediaItemWorker
import org.valnoria.gospelforkids.work.WorkScheduler
import org.valnoria.mobile.network.NetworkUtil

/**
 * Until App and its component land (issue 19), this application hands the older screens what the
 * component would: their activity, fragment and view-model components, over the real stories database.
 */
class LegacyScreensApp : Application(), GeneratedComponentManager<Any> {
    private val scope = CoroutineScope(Dispatchers.IO)
    private val preferences by lazy { InternalPreferencesDataSource(this, scope) }
    val storiesRepository by lazy { StoriesRepository(StoriesDatabaseWrapper(this), preferences) }
    private val workScheduler by lazy {
        WorkScheduler(this, SettingsRepository(preferences), DevSettingsRepository(scope, DevPreferencesDataSource(this, HttpLoggingInterceptor())), preferences)
    }
    private var savedStateHandle = SavedStateHandle()
    private val viewModels: Map<Class<*>, Provider<ViewModel>> = mapOf(
        BrowseViewModel::class.java to Provider { BrowseViewModel() },
        StoryBooksViewModel::class.java to Provider { StoryBooksViewModel(storiesRepository) },
        StoryChaptersViewModel::class.java to Provider { StoryChaptersViewModel(this, storiesRepository, workScheduler, savedStateHandle) },
        StartupViewModel::class.java to Provider {
            StartupViewModel(RemoteConfig(preferences), NetworkUtil(getSystemService(ConnectivityManager::class.java)), storiesRepository, preferences)
        },
    )

    private val component = object : GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ActivityRetainedComponentBuilder,
        ActivityRetainedComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint, ActivityComponentBuilder, ActivityComponent,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, FragmentComponentBuilder, FragmentComponent,
        DefaultViewModelFactories.ActivityEntryPoint, DefaultViewModelFactories.FragmentEntryPoint,
        ViewModelComponentBuilder, ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        BrowseActivity_GeneratedInjector, StoriesActivity_GeneratedInjector, StartupActivity_GeneratedInjector,
        BrowseFragment_GeneratedInjector, StoriesFragment_GeneratedInjector, StoryChaptersFragment_GeneratedInjector {
        override fun retainedComponentBuilder() = this
        override fun savedStateHandleHolder(holder: SavedStateHandleHolder) = this
        override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = RetainedLifecycleImpl()
        override fun activityComponentBuilder() = this
        override fun activity(activity: Activity) = this
        override fun fragmentComponentBuilder() = this
        override fun fragment(fragment: Fragment) = this
        override fun savedStateHandle(handle: SavedStateHandle) = apply { savedStateHandle = handle }
        override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle) = this
        override fun build() = this
        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModels.mapValues { true }, this)
        override fun getHiltViewModelMap() = viewModels
        override fun getHiltViewModelAssistedMap() = emptyMap<Class<*>, Any>()
        override fun injectBrowseActivity(browseActivity: BrowseActivity) {}
        override fun injectStoriesActivity(storiesActivity: StoriesActivity) {}
        override fun injectStartupActivity(startupActivity: StartupActivity) {}
        override fun injectBrowseFragment(browseFragment: BrowseFragment) {}
        override fun injectStoriesFragment(storiesFragment: StoriesFragment) {}
        override fun injectStoryChaptersFragment(storyChaptersFragment: StoryChaptersFragment) {
            StoryChaptersFragment_MembersInjector.injectFileUtil(storyChaptersFragment, GKFileUtil(this@LegacyScreensApp))
        }
    }

    override fun generatedComponent(): Any = component

    // Until the manifest lists them (with an AppCompat theme), the activities are registered here.
    override fun onCreate() {
        super.onCreate()
        listOf(StartupActivity::class.java, BrowseActivity::class.java, StoriesActivity::class.java).forEach {
            shadowOf(packageManager).addOrUpdateActivity(ActivityInfo().apply {
                name = it.name
                packageName = this@LegacyScreensApp.packageName
                applicationInfo = this@LegacyScreensApp.applicationInfo
                theme = androidx.appcompat.R.style.Theme_AppCompat_DayNight_NoActionBar
            })
        }
    }
}

/** The older activities that host a NavHostFragment, started directly; navigation by taps. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LegacyScreensApp::class)
class LegacyNavigationTest {
    private val app = ApplicationProvider.getApplicationContext<LegacyScreensApp>()

    private fun idle(until: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        } while (!until() && System.currentTimeMillis() < deadline)
    }

    /** The list of the screen the nav host shows now. */
    private fun AppCompatActivity.list(): RecyclerView =
        supportFragmentManager.findFragmentById(R.id.navHostFragmentContainer)!!.childFragmentManager.primaryNavigationFragment!!
            .requireView().findViewById(R.id.recyclerView)

    private fun RecyclerView.tap(position: Int) {
        idle { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun browseShowsItsPagerAndATapOnStoriesStartsTheStoriesActivity() {
        ActivityScenario.launch(BrowseActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                assertTrue(activity.findViewById<View>(R.id.viewPager).isShown)
                // The browse fragment has its own toolbar: the activity's is hidden there.
                assertTrue(!activity.supportActionBar!!.isShowing)
                activity.list().tap(0)
                idle { shadowOf(app).peekNextStartedActivity() != null }
                assertEquals(StoriesActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
            }
        }
    }

    @Test
    fun storiesListsTheBooksAndATapShowsTheBooksChaptersThenUpGoesBack() {
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        ActivityScenario.launch(StoriesActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                assertEquals(activity.getString(R.string.scripture_stories), activity.supportActionBar!!.title)
                activity.list().tap(0)
                idle { activity.supportActionBar!!.title == "Sample Stories" }
                assertEquals("Sample Stories", activity.supportActionBar!!.title)
                val chapters = activity.list()
                idle { chapters.findViewHolderForAdapterPosition(0) != null }
                assertEquals("Sample Chapter", chapters.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.titleText).text)
                // A chapter not downloaded yet: a tap queues its download and stays on the list.
                chapters.tap(0)
                val downloads = { WorkManager.getInstance(app).getWorkInfosByTag(DownloadMediaItemWorker::class.java.name).get() }
                idle { downloads().isNotEmpty() }
                assertEquals(WorkInfo.State.ENQUEUED, downloads().single().state)
                assertTrue(activity.onSupportNavigateUp())
                idle { activity.supportActionBar!!.title == activity.getString(R.string.scripture_stories) }
                assertEquals(activity.getString(R.string.scripture_stories), activity.supportActionBar!!.title)
                assertTrue(!activity.isFinishing)
                // Up at the start destination leaves the activity.
                assertTrue(activity.onSupportNavigateUp())
                assertTrue(activity.isFinishing)
            }
        }
    }

    @Test
    fun swipingADownloadedChapterDeletesItsFilesAndMarksItNotDownloaded() {
        runBlocking { app.storiesRepository.updateDownloadedStatusByChapterId(true, "chapter-1") }
        val directory = GKFileUtil(app).getChapterDirectory("chapter-1").apply { resolve("images").mkdirs(); resolve("images/page-1").writeText("x") }
        ActivityScenario.launch(StoriesActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                activity.list().tap(0)
                idle { activity.list().adapter is StoryChaptersListAdapter }
                val chapters = activity.list()
                idle { chapters.findViewHolderForAdapterPosition(0)?.itemView?.tag == "downloaded" }
                val fragment = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentContainer)!!
                    .childFragmentManager.primaryNavigationFragment as StoryChaptersFragment
                fragment.swipeController.onSwiped(chapters.findViewHolderForAdapterPosition(0)!!, ItemTouchHelper.LEFT)
                idle { chapters.findViewHolderForAdapterPosition(0)?.itemView?.tag == "not downloaded" }
            }
        }
        assertTrue(!directory.exists())
        assertTrue(!runBlocking { app.storiesRepository.getChapterDownloadStatusByChapterId("chapter-1") })
    }

    @Test
    fun startupOfflineGoesStraightToBrowse() {
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        ActivityScenario.launch(StartupActivity::class.java).use {
            idle { shadowOf(app).peekNextStartedActivity() != null }
            assertEquals(BrowseActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        }
    }
}
