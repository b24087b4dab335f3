/*
 * Downloads a request's URL on the IO dispatcher and reports the outcome as a
 * DirectDownloadResult, so failures are returned instead of thrown, except cancellation. The
 * one-argument form owns a short-lived OkHttp client and delegates to the two-argument form, which
 * streams into the part file and then moves it onto the target.
 */
package org.valnoria.mobile.download.direct

import co.touchlab.kermit.Logger
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.request.prepareGet
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.isSuccess
import io.ktor.utils.io.jvm.javaio.toInputStream
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.buffer
import okio.source

/**
 * Downloads a URL to a file. The body goes to "<file>.download" first and is moved to the file
 * only when complete, so a failed download leaves no file behind.
 */
class DirectDownloader {

    /**
     * With a client of its own, closed when done.
     */
    suspend fun download(request: DirectDownloadRequest): DirectDownloadResult =
        HttpClient(OkHttp).use { httpClient -> download(httpClient, request) }

    /**
     * The caller keeps ownership of httpClient, and this form does not close it.
     */
    suspend fun download(httpClient: HttpClient, request: DirectDownloadRequest): DirectDownloadResult =
        withContext(Dispatchers.IO) {
            val fileSystem = request.fileSystem
            // The path must have a parent. For /data/a.pdf the part file is /data/a.pdf.download.
            val partPath = request.path.parent!! / "${request.path.name}.download"
            try {
                httpClient.prepareGet(request.url).execute { response ->
                    if (!response.status.isSuccess()) {
                        // A non-2xx status returns early with its code and reason, for example 404
                        // and "Not Found", before any file is created.
                        return@execute DirectDownloadResult(false, response.status.value, response.status.description)
                    }
                    fileSystem.createDirectories(partPath.parent!!)
                    fileSystem.sink(partPath).buffer().use { sink ->
                        sink.writeAll(response.bodyAsChannel().toInputStream().source())
                    }
                    // The target is replaced only after the whole body has been written and the
                    // sink closed.
                    fileSystem.atomicMove(partPath, request.path)
                    DirectDownloadResult(true, response.status.value)
                }
            } catch (e: Exception) {
                // The part file is deleted on every failure, cancellation included. Cancellation
                // is then rethrown so the caller's coroutine still stops.
                fileSystem.delete(partPath)
                if (e is CancellationException) throw e
                Logger.e(e) { "Download of ${request.url} failed" }
                // Falls back to toString when the exception has no message.
                DirectDownloadResult(false, message = e.message ?: e.toString())
            }
        }
}
