/*
 * Sends each OkHttp log line to OkHttp's default logger and also to a file logging tree, using an
 * adjustable priority.
 */
package org.valnoria.gospelforkids.model.webservice.logging

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor
import org.valnoria.mobile.log.FileLoggingTree

class OkHttpLogger(
    private val fileLoggingTree: FileLoggingTree,
    var priority: Int = Log.INFO,
) : HttpLoggingInterceptor.Logger {

    private val defaultLogger = HttpLoggingInterceptor.Logger.DEFAULT

    /**
     * Priority is read on every call, so changing it affects only later lines.
     */
    override fun log(message: String) {
        defaultLogger.log(message)
        fileLoggingTree.log(priority, message)
    }
}
