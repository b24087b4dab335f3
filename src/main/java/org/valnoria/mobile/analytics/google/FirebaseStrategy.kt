/*
 * Forwards analytics calls to Firebase Analytics when the log level is UPLOAD, and otherwise only
 * writes them to the debug log. Parameters travel in a Bundle as strings, and screens go out as
 * Firebase's screen-view event with the screen name added.
 */
package org.valnoria.mobile.analytics.google

import android.os.Bundle
import co.touchlab.kermit.Logger
import com.google.firebase.analytics.FirebaseAnalytics
import org.valnoria.mobile.analytics.AnalyticsStrategy
import org.valnoria.mobile.analytics.LDSAnalytics

/**
 * Sends events and screen views to Firebase Analytics, whose event names allow only letters,
 * digits and underscores.
 */
class FirebaseStrategy(private val firebaseAnalytics: FirebaseAnalytics) : AnalyticsStrategy {
    /**
     * Copied from LDSAnalytics.logLevel when the strategy is made, so later changes to the global
     * level do not reach it.
     */
    override var logLevel = LDSAnalytics.logLevel

    override fun logEvent(eventId: String, params: Map<String, Any>?) {
        if (logLevel == LDSAnalytics.LogLevel.UPLOAD) {
            // Each disallowed character becomes one underscore, so "Video Play-Start" becomes
            // "Video_Play_Start". Null params give an empty bundle.
            firebaseAnalytics.logEvent(eventId.replace(Regex("[^A-Za-z0-9_]"), "_"), bundle(params.orEmpty()))
        } else {
            Logger.d { "Firebase event $eventId $params" }
        }
    }

    override fun logScreen(screen: String, attributes: Map<String, Any>, scopeLevel: Int) {
        if (logLevel == LDSAnalytics.LogLevel.UPLOAD) {
            // The screen name is put after the attributes, so an attribute under the same key is
            // overwritten. scopeLevel is not used.
            firebaseAnalytics.logEvent(
                FirebaseAnalytics.Event.SCREEN_VIEW,
                bundle(attributes).apply { putString(FirebaseAnalytics.Param.SCREEN_NAME, screen) },
            )
        } else {
            Logger.d { "Firebase screen $screen $attributes" }
        }
    }

    /**
     * Every value is stored through toString, so numbers and booleans reach Firebase as strings.
     */
    private fun bundle(params: Map<String, Any>): Bundle =
        Bundle().apply { params.forEach { (key, value) -> putString(key, value.toString()) } }
}
