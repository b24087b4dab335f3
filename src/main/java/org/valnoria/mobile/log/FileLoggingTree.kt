package org.valnoria.mobile.log

import android.content.Context
import android.util.Log
import co.touchlab.kermit.Severity
import timber.log.Timber

/**
 * A Timber tree that writes what it logs to the app's log file through FileLogWriter.
 */
class FileLoggingTree(context: Context) : Timber.Tree() {
    private val writer = FileLogWriter(context)

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val severity = when (priority) {
            Log.VERBOSE -> Severity.Verbose
            Log.DEBUG -> Severity.Debug
            Log.INFO -> Severity.Info
            Log.WARN -> Severity.Warn
            Log.ERROR -> Severity.Error
            else -> Severity.Assert
        }
        writer.log(severity, message, tag ?: "", t)
    }
}
