/*
 * Tests for the dev, app and user preference data sources. Each test reads defaults, writes
 * through the setters and reads the values back through their flows. The user test ends with an
 * ordering rule: a collector has to be reading the crayon flow before the crayon is written, so
 * the test waits for the first emission before it writes.
 */
package org.valnoria.gospelforkids.model.datastore

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.gospelforkids.model.data.coloring.PaintBrush
import org.valnoria.gospelforkids.model.data.coloring.crayons
import org.valnoria.gospelforkids.model.webservice.ServiceLane

@RunWith(RobolectricTestRunner::class)
class PreferenceDataSourcesTest {
    private val application = ApplicationProvider.getApplicationContext<Application>()
    /**
     * A shared IO scope, handed to the user preference source.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    @Test
    fun devSettingsReadBackWhatTheyWrite() = runBlocking {
        // The interceptor is passed in so the test can read its level after updateDevMode.
        val interceptor = HttpLoggingInterceptor()
        val dev = DevPreferencesDataSource(application, interceptor)
        assertEquals(false, dev.developerModeFlow.first())
        assertEquals(GospelStreamPackage.PROD, dev.gospelStreamPackageFlow.first())

        dev.setDevMode(true)
        dev.setGospelStreamPackage(GospelStreamPackage.BETA)
        dev.setSacredMusicPackage(SacredMusicPackage.BETA)
        dev.setServiceLane(ServiceLane.STAGE)
        dev.setPreviewContentEnabled(true)
        // Toggling from the default of false gives true, as checked below.
        dev.toggleWorkManagerMinInterval()

        assertEquals(true, dev.developerModeFlow.first())
        assertEquals(GospelStreamPackage.BETA, dev.gospelStreamPackageFlow.first())
        assertEquals(SacredMusicPackage.BETA, dev.sacredMusicPackageFlow.first())
        assertEquals(ServiceLane.STAGE, dev.serviceLaneFlow.first())
        assertEquals(true, dev.previewContentEnabledFlow.first())
        assertEquals(true, dev.forceWorkManagerMinIntervalFlow.first())

        dev.updateDevMode()
        // Even with developer mode set to true above, the level expected after updateDevMode is
        // the default one.
        assertEquals(DevPreferencesDataSource.DEFAULT_OKHTTP_LOGGING_LEVEL, interceptor.level)
    }

    @Test
    fun appPreferencesRecordFirstRunAndInstalledVersion() = runBlocking {
        val app = AppPreferenceDataSource(application)
        assertEquals(true, app.firstTimeFlow.first())
        assertEquals(0, app.lastInstalledVersionFlow.first())

        app.setFirstTime()
        app.setLastInstalledVersion()

        assertEquals(false, app.firstTimeFlow.first())
        assertEquals(2072, app.lastInstalledVersionFlow.first())
    }

    @Test
    fun userColoringChoicesReadBackWhatTheyWrite() = runBlocking {
        val user = UserPreferenceDataSource(application, scope)
        assertEquals(PaintBrush.FILL, user.paintBrushFlow.first())
        assertEquals(crayons.first(), user.currentCrayonFlow.first())

        user.setPaintBrush(PaintBrush.ERASER)
        user.setPaintBrushSize(12f)
        user.setPreviousCrayon(crayons[3])
        user.setShowCaptions(false)

        assertEquals(PaintBrush.ERASER, user.paintBrushFlow.first())
        // The delta of 0 requires the stored float to come back exactly.
        assertEquals(12f, user.paintBrushSizeFlow.first(), 0f)
        assertEquals(crayons[3], user.previousCrayonFlow.first())
        assertEquals(false, user.showCaptionsFlow.first())

        // As the coloring screen does, the crayon is watched before it is picked: DataStore can miss
        // a write that lands while a new collector makes its first read.
        val shown = CompletableDeferred<Unit>()
        // shown completes on the flow's first emission, the crayon stored now. first then waits
        // for any value other than the default crayon.
        val picked = async(Dispatchers.IO) { user.currentCrayonFlow.onEach { shown.complete(Unit) }.first { it != crayons.first() } }
        // The write happens only after the collector has made its first read.
        shown.await()
        user.setCurrentCrayonAsync(crayons[5])
        // The asynchronous setter's value must reach the collector within ten seconds, or
        // withTimeout fails the test.
        assertEquals(crayons[5], withTimeout(10_000) { picked.await() })
    }
}
