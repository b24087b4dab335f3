/*
 * Wires app analytics into LDSAnalytics and forwards events and screens to its strategies.
 * Construction adds an Adobe strategy, a Firebase strategy or both, depending on remote config
 * flags, then sets UPLOAD logging on every strategy. Each log call first goes through
 * updateDimensions. It refreshes weekday, install source, app instance id and content language on
 * the first call, after reinitializeDimensions, or once an hour has passed. For Adobe, these
 * values go into the strategy's dimension map; for Firebase, they become user properties. Each
 * refresh runs in its own coroutine on applicationScope.
 */
package org.valnoria.gospelforkids.analytics

import android.app.Application
import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.services.Log
import com.google.firebase.analytics.FirebaseAnalytics
import java.time.DayOfWeek
import java.time.LocalDateTime
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource
import org.valnoria.gospelforkids.model.remoteconfig.RemoteConfig
import org.valnoria.mobile.about.prefs.AboutPrefs
import org.valnoria.mobile.analytics.LDSAnalytics
import org.valnoria.mobile.analytics.adobe.AdobeStrategy
import org.valnoria.mobile.analytics.google.FirebaseStrategy
import org.valnoria.mobile.util.LdsDeviceUtil

class DefaultAnalytics(
    application: Application,
    private val applicationScope: CoroutineScope,
    private val aboutPrefs: AboutPrefs,
    private val deviceUtil: LdsDeviceUtil,
    private val prefs: InternalPreferencesDataSource,
    private val remoteConfig: RemoteConfig,
) : Analytics {

    /**
     * Becomes true on the first updateDimensions call; the compareAndSet lets that call through
     * without checking the hour.
     */
    private val dimensionsInitialized = AtomicBoolean(false)
    /**
     * Time of the last refresh; it only gates calls made after dimensionsInitialized is already
     * true.
     */
    private var lastDimensionUpdate = LocalDateTime.MIN
    /**
     * Stays null unless Firebase was enabled at construction, so updateDimensions then skips the
     * Firebase properties.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = null

    init {

        if (remoteConfig.getBoolean("enableAdobeAnalytics")) {
            // The strategy copies the current log level here, but the loop at the end of init
            // overwrites it with UPLOAD.
            LDSAnalytics.strategies.add(
                AdobeStrategy(application, application.getString(R.string.adobe_analytics_key))
                    .apply { logLevel = LDSAnalytics.logLevel },
            )

            // Send any queued Adobe hits right away
            MobileCore.dispatchEvent(
                Event.Builder("ForceKickHits", "com.adobe.eventType.analytics", "com.adobe.eventSource.requestContent", null)
                    .apply { setEventData(hashMapOf<String, Any>("forcekick" to true)) }
                    .build(),
            )
            Log.debug("Analytics", "Analytics", "sendQueuedHits - Kick all hits event was sent")
        }

        if (remoteConfig.getBoolean("enableFirebaseAnalytics")) {
            FirebaseAnalytics.getInstance(application).let { firebaseAnalytics: FirebaseAnalytics ->
                this.firebaseAnalytics = firebaseAnalytics

                applicationScope.launch {
                    // first() waits for the flow's current value; because this runs in a
                    // coroutine, these properties may be set after the Firebase strategy is added
                    // below.
                    val appContentLocale = prefs.isoLanguageFlow.first().value

                    firebaseAnalytics.setUserProperty(
                        "weekday",
                        if (LocalDateTime.now().dayOfWeek == DayOfWeek.SUNDAY) "Sunday" else "Monday through Saturday",
                    )

                    firebaseAnalytics.setUserProperty(
                        "install_source",
                        deviceUtil.application.packageManager.getInstallerPackageName(deviceUtil.application.packageName)
                            ?: "Unknown",
                    )

                    firebaseAnalytics.setUserProperty("app_instance_id", aboutPrefs.getAppInstanceId())

                    // Content Language For Firebase
                    firebaseAnalytics.setUserProperty("content_language", appContentLocale)
                }

                LDSAnalytics.strategies.add(
                    FirebaseStrategy(firebaseAnalytics)
                        .apply { logLevel = LDSAnalytics.logLevel },
                )
            }
        }

        // This is set after both strategies are added, so the loop below applies UPLOAD to each of
        // them.
        LDSAnalytics.logLevel = LDSAnalytics.LogLevel.UPLOAD

        LDSAnalytics.strategies.forEach { strategy ->
            strategy.logLevel = LDSAnalytics.logLevel
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun logEvent(eventId: String, params: Map<*, *>?) {
        updateDimensions()
        // The unchecked cast assumes every key is a String; a map with other key types is not
        // checked here.
        LDSAnalytics.logEvent(eventId, params as Map<String, Any>?)
    }

    override fun logEvent(eventId: String) {
        updateDimensions()
        LDSAnalytics.logEvent(eventId)
    }

    @Suppress("UNCHECKED_CAST")
    override fun logScreen(screen: String, attributes: Map<*, *>) {
        updateDimensions()
        // Screens go straight to each strategy with the default scope level, rather than through
        // LDSAnalytics.logEvent.
        LDSAnalytics.strategies.forEach { strategy -> strategy.logScreen(screen, attributes as Map<String, Any>, LDSAnalytics.DEFAULT_SCREEN_SCOPE_LEVEL) }
    }

    override fun reinitializeDimensions() {
        // Clearing the flag makes the next compareAndSet succeed, so the refresh happens now even
        // if an hour has not passed.
        dimensionsInitialized.set(false)
        updateDimensions()
    }

    fun updateDimensions() {
        // Example: the flag is already set and the last update was at 10:00. A call at 10:30 is
        // not after 11:00, so it returns; a call at 11:01 refreshes.
        if (!dimensionsInitialized.compareAndSet(false, true) && !LocalDateTime.now().isAfter(lastDimensionUpdate.plusHours(1))) return
        // The timestamp is written before the coroutines run, so calls made in the next hour
        // return even if the refresh is still pending.
        lastDimensionUpdate = LocalDateTime.now()

        applicationScope.launch {
            val appContentLanguage = prefs.isoLanguageFlow.first().value

            // Adobe Dimensions
            if (remoteConfig.getBoolean("enableAdobeAnalytics")) {
                mutableMapOf<String, String>().also { map ->
                    map["weekday"] =
                        if (LocalDateTime.now().dayOfWeek == DayOfWeek.SUNDAY) "Sunday" else "Monday through Saturday"
                    map["install_source"] =
                        deviceUtil.application.packageManager.getInstallerPackageName(deviceUtil.application.packageName)
                            ?: "Unknown"
                    map["app_instance_id"] = aboutPrefs.getAppInstanceId()
                    // Content Language For Adobe
                    map["content_language"] = appContentLanguage

                    // firstOrNull gives null if init added no Adobe strategy, and the built map is
                    // then dropped.
                    val adobeStrategy = LDSAnalytics.strategies.filterIsInstance<AdobeStrategy>().firstOrNull()
                    adobeStrategy?.dimensionsMap = map
                }
            }
        }

        // Firebase refreshes in a separate coroutine and is gated by the null check rather than
        // the remote config flag.
        applicationScope.launch {
            val appContentLanguage = prefs.isoLanguageFlow.first().value

            // Firebase Dimensions
            firebaseAnalytics?.run {
                setUserProperty(
                    "weekday",
                    if (LocalDateTime.now().dayOfWeek == DayOfWeek.SUNDAY) "Sunday" else "Monday through Saturday",
                )
                setUserProperty(
                    "install_source",
                    deviceUtil.application.packageManager.getInstallerPackageName(deviceUtil.application.packageName)
                        ?: "Unknown",
                )
                setUserProperty("app_instance_id", aboutPrefs.getAppInstanceId())
                // Content Language For Firebase
                setUserProperty("content_language", appContentLanguage)
            }
        }
    }
}
