package org.valnoria.mobile.analytics

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Hands analytics events to every registered strategy (one per analytics service).
 */
object LDSAnalytics {
    const val DEFAULT_SCREEN_SCOPE_LEVEL = 1

    /**
     * The level new strategies start with.
     */
    var logLevel = LogLevel.DEBUG

    val strategies: MutableList<AnalyticsStrategy> = CopyOnWriteArrayList()

    fun logEvent(eventId: String, params: Map<String, Any>? = null) {
        strategies.forEach { strategy -> strategy.logEvent(eventId, params) }
    }

    /**
     * DEBUG only logs what would be sent; UPLOAD sends it to the service.
     */
    enum class LogLevel {
        DEBUG,
        UPLOAD,
    }
}

interface AnalyticsStrategy {
    var logLevel: LDSAnalytics.LogLevel

    fun logEvent(eventId: String, params: Map<String, Any>?)

    fun logScreen(screen: String, attributes: Map<String, Any>, scopeLevel: Int)
}
