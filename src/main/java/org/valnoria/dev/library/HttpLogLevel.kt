package org.valnoria.dev.library

/**
 * HTTP logging level handed over by the MobileDev app; the names match OkHttp's logging levels.
 */
enum class HttpLogLevel {
    NONE,
    BASIC,
    HEADERS,
    BODY,
}
