/*
 * Forwards analytics calls to Adobe Mobile Core as actions and states when the log level is
 * UPLOAD, and otherwise only writes them to the debug log. Both paths build their context data the
 * same way, as dimensionsMap merged with the call's values turned into strings.
 */
package org.valnoria.mobile.analytics.adobe

import android.app.Application
import co.touchlab.kermit.Logger
import com.adobe.marketing.mobile.MobileCore
import org.valnoria.mobile.analytics.AnalyticsStrategy
import org.valnoria.mobile.analytics.LDSAnalytics

/**
 * Sends events as Adobe actions and screens as Adobe states, with the dimensions added to each.
 */
class AdobeStrategy(application: Application, key: String) : AnalyticsStrategy {
    /**
     * Copied from LDSAnalytics.logLevel when the strategy is made, so later changes to the global
     * level do not reach it.
     */
    override var logLevel = LDSAnalytics.logLevel

    var dimensionsMap: Map<String, String> = emptyMap()

    /**
     * Mobile Core is configured here, at construction, before any track call.
     */
    init {
        MobileCore.setApplication(application)
        MobileCore.configureWithAppID(key)
    }

    override fun logEvent(eventId: String, params: Map<String, Any>?) {
        if (logLevel == LDSAnalytics.LogLevel.UPLOAD) {
            MobileCore.trackAction(eventId, contextData(params))
        } else {
            Logger.d { "Adobe event $eventId $params" }
        }
    }

    /**
     * scopeLevel is not used by this strategy.
     */
    override fun logScreen(screen: String, attributes: Map<String, Any>, scopeLevel: Int) {
        if (logLevel == LDSAnalytics.LogLevel.UPLOAD) {
            MobileCore.trackState(screen, contextData(attributes))
        } else {
            Logger.d { "Adobe screen $screen $attributes" }
        }
    }

    /**
     * Parameters come last and win on equal keys. Example: dimensions {a=1} with params {a=2,
     * b=true} give {a=2, b=true}, and null params give the dimensions alone.
     */
    private fun contextData(params: Map<String, Any>?): Map<String, String> =
        dimensionsMap + params.orEmpty().mapValues { (_, value) -> value.toString() }
}
