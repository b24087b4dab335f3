/*
 * Checks that events logged on the process-wide LDSAnalytics object reach only the registered
 * strategies, and only at upload level. What the Adobe strategy sent is read from the log lines
 * Robolectric captured under the MobileCore tag.
 */
package org.valnoria.mobile.analytics

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.valnoria.mobile.analytics.adobe.AdobeStrategy
import org.valnoria.mobile.analytics.google.FirebaseStrategy
import org.valnoria.mobile.firebase.remoteconfig.BaseFirebaseRemoteConfig

@RunWith(RobolectricTestRunner::class)
class LDSAnalyticsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Each sent action is read back as a log line under this tag starting with trackAction; other
     * lines under the tag are ignored.
     */
    private fun adobeActions() = ShadowLog.getLogsForTag("MobileCore/MobileCore").map { it.msg }.filter { it.startsWith("trackAction") }

    // The strategies and their level are process-wide: an app another test class built may have left its own.
    @Before
    @After
    fun clearStrategies() {
        LDSAnalytics.strategies.clear()
        LDSAnalytics.logLevel = LDSAnalytics.LogLevel.DEBUG
    }

    @Test
    fun eventsGoToTheStrategiesThatRemoteConfigEnables() = runBlocking {
        val remoteConfig = object : BaseFirebaseRemoteConfig() {}
        // The fetch must report success within the timeout before the flags are read; the flags
        // decide which strategies are added, and single() below fails unless exactly one, the
        // Adobe one, was.
        assertTrue(remoteConfig.fetchAndActivateNow(10L))
        // registered as the app's DefaultAnalytics does; stubs/data/remote-config.properties enables Adobe only
        if (remoteConfig.getBoolean("enableAdobeAnalytics")) LDSAnalytics.strategies.add(AdobeStrategy(app, "key"))
        if (remoteConfig.getBoolean("enableFirebaseAnalytics")) LDSAnalytics.strategies.add(FirebaseStrategy(FirebaseAnalytics.getInstance(app)))
        // Raising every strategy to UPLOAD is what makes the event go out; the second test leaves
        // the level alone and expects nothing sent.
        LDSAnalytics.strategies.forEach { it.logLevel = LDSAnalytics.LogLevel.UPLOAD }
        (LDSAnalytics.strategies.single() as AdobeStrategy).dimensionsMap = mapOf("weekday" to "Sunday")

        LDSAnalytics.logEvent("Activity Opened", mapOf("activity" to "Mazes"))
        assertEquals(listOf("trackAction - Activity Opened {weekday=Sunday, activity=Mazes}"), adobeActions())
    }

    @Test
    fun aStrategyBelowUploadLevelSendsNothing() {
        LDSAnalytics.strategies.add(AdobeStrategy(app, "key"))
        LDSAnalytics.logEvent("Stop")
        assertEquals(emptyList<String>(), adobeActions())
    }
}
