/*
 * Runs each startup initializer's create directly against StartupTestApp. That test Application
 * implements GeneratedComponentManager, so initializers asking for their Hilt entry points get a
 * hand-written object instead of a generated component. Its preference sources and dev settings
 * are lazy, one per app instance, so whatever an initializer writes can be read back through the
 * same objects. DevInfoProvider answers every query with the JSON held in a mutable companion
 * field, which the test rewrites between runs. tearDown restores Kermit's platform log writer and
 * uproots all Timber trees, so logging set up in one test does not carry over.
 */
package org.valnoria.gospelforkids.startup

import android.app.Application
import android.app.NotificationManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.PackageInfo
import android.database.MatrixCursor
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import co.touchlab.kermit.Logger
import co.touchlab.kermit.platformLogWriter
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.logging.HttpLoggingInterceptor
import okio.FileSystem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.valnoria.gospelforkids.model.datastore.AppPreferenceDataSource
import org.valnoria.gospelforkids.model.datastore.DevPreferencesDataSource
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource
import org.valnoria.gospelforkids.model.remoteconfig.RemoteConfig
import org.valnoria.gospelforkids.model.repository.DevSettingsRepository
import org.valnoria.gospelforkids.util.AppUpgradeUtil
import org.valnoria.mobile.about.prefs.AboutPrefs
import timber.log.Timber

/** Stands in for the generated Hilt component: the entry points the initializers ask for. */
class StartupTestApp : Application(), GeneratedComponentManager<Any> {
    /**
     * The lazy properties are built once, so the component and the assertions share the same
     * instance.
     */
    val appPreferences by lazy { AppPreferenceDataSource(this) }
    val internalPreferences by lazy { InternalPreferencesDataSource(this, CoroutineScope(Dispatchers.IO)) }
    val devSettings by lazy { DevSettingsRepository(CoroutineScope(Dispatchers.IO), DevPreferencesDataSource(this, HttpLoggingInterceptor())) }

    /**
     * A new entry-point object is made on each call. Dev settings, app preferences and internal
     * preferences are the shared lazy ones. AppUpgradeUtil, AboutPrefs and RemoteConfig are built
     * afresh on every getter call.
     */
    override fun generatedComponent(): Any = object :
        GeneratedComponent,
        AppUpgradeInitializer.Injector,
        DevModeInitializer.DevModeInitializerInjector,
        LoggingInitializer.LoggingInitializerInjector,
        RemoteConfigInitializer.RemoteConfigInitializerInjector {
        override fun getAppUpgradeUtil() = AppUpgradeUtil(this@StartupTestApp, appPreferences, FileSystem.SYSTEM)
        override fun getDevSettingsRepository() = devSettings
        override fun getAboutPrefs() = AboutPrefs(this@StartupTestApp)
        override fun getRemoteConfig() = RemoteConfig(internalPreferences)
    }
}

/** Stands in for the MobileDev app's provider of developer info. */
class DevInfoProvider : ContentProvider() {
    override fun onCreate() = true
    /**
     * Any URI gets the same cursor: one row with a single "json" column holding the current value
     * of json.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?) =
        MatrixCursor(arrayOf("json")).apply { addRow(arrayOf(json)) }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0

    companion object {
        /**
         * Empty until a test sets it, which must happen before DevModeInitializer runs.
         */
        var json = ""
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = StartupTestApp::class)
class StartupInitializersTest {
    private val app = ApplicationProvider.getApplicationContext<StartupTestApp>()

    @After
    fun tearDown() {
        Logger.setLogWriters(platformLogWriter())
        Timber.uprootAll()
    }

    @Test
    fun anUpgradeDeletesTheOldStoriesDatabaseAndRecordsTheVersionAFreshInstallOnlyRecordsIt() = runBlocking {
        // Creates a placeholder file at the app's database path, making the databases directory
        // first if needed.
        fun create(name: String) = app.getDatabasePath(name).apply { parentFile!!.mkdirs(); writeText("old") }
        val stories = create("stories.db")
        // With no version recorded yet, the first run only records the current version, 2072, and
        // leaves stories.db in place.
        AppUpgradeInitializer().create(app)
        assertEquals(2072, app.appPreferences.lastInstalledVersionFlow.first())
        assertTrue(stories.exists())

        // The -wal sidecar must be removed along with stories.db on an upgrade.
        val wal = create("stories.db-wal")
        // The songs database goes only when upgrading from below 1450.
        val songs = create("songs.db")
        // With a version now recorded, the second run is treated as an upgrade and deletes the
        // stories database files.
        AppUpgradeInitializer().create(app)
        assertFalse(stories.exists() || wal.exists())
        assertTrue(songs.exists())
    }

    @Test
    fun developerModeHoldsOnlyUntilItsExpiryAndLogsToTheFileWhileOn() = runBlocking {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "org.valnoria.dev" })
        Robolectric.setupContentProvider(DevInfoProvider::class.java, "org.valnoria.dev.DevInfoContentProvider")
        // One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
        val dayMs = 86_400_000L
        // The expiry is a day ahead, so the flag is honoured and developer mode turns on.
        DevInfoProvider.json = """{"expireTs":${System.currentTimeMillis() + dayMs},"devModeEnabled":true,"httpLogLevel":"BODY"}"""
        DevModeInitializer().create(app)
        assertTrue(app.devSettings.isDeveloperModeEnabledFlow.first())

        // Run while developer mode is on, the logging initializer must write to log.txt in
        // filesDir.
        LoggingInitializer().create(app)
        assertTrue(File(app.filesDir, "log.txt").readText().contains("App instance"))

        // The expiry is now a day past, so developer mode turns off even though devModeEnabled is
        // still true.
        DevInfoProvider.json = """{"expireTs":${System.currentTimeMillis() - dayMs},"devModeEnabled":true}"""
        DevModeInitializer().create(app)
        assertFalse(app.devSettings.isDeveloperModeEnabledFlow.first())
    }

    @Test
    fun notificationChannelsAreRegisteredAndTheInitialRemoteConfigIsRecorded() = runBlocking {
        NotificationInitializer().create(app)
        // A non-null channel means the "media_playback" channel was registered.
        assertTrue(app.getSystemService(NotificationManager::class.java).getNotificationChannel("media_playback") != null)

        RemoteConfigInitializer().create(app)
        assertTrue(app.internalPreferences.initialRemoteConfigCompleteFlow.first())
    }
}
