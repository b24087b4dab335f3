package org.valnoria.gospelforkids.inject

import co.touchlab.kermit.Severity
import okhttp3.logging.HttpLoggingInterceptor
import org.valnoria.mobile.log.FileLogWriter

/**
 * OkHttp logger of AppModule_ProvideHttpLoggingInterceptorFactory: hands each message to [logger]
 * and writes it to the log file at [severity].
 */
class FileHttpLogger(
    private val writer: FileLogWriter,
    private val severity: Severity,
    private val logger: HttpLoggingInterceptor.Logger,
) : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        logger.log(message)
        writer.log(severity, message, "", null)
    }
}
