package org.valnoria.mobile.log

import android.content.Context
import co.touchlab.kermit.LogWriter
import co.touchlab.kermit.Severity
import java.io.File
import java.time.LocalDateTime

/**
 * Appends each log line, with the stack trace of its throwable, to the app's log file.
 */
class FileLogWriter(context: Context) : LogWriter() {
    private val file = File(context.filesDir, "log.txt")

    override fun log(severity: Severity, message: String, tag: String, throwable: Throwable?) {
        val line = "${LocalDateTime.now()} ${severity.name.first()}/$tag: $message\n"
        synchronized(this) {
            file.appendText(throwable?.let { line + it.stackTraceToString() } ?: line)
        }
    }
}
