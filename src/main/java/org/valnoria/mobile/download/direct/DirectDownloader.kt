package org.valnoria.mobile.download.direct

import io.ktor.client.HttpClient
import io.ktor.client.request.prepareGet
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.isSuccess
import io.ktor.utils.io.jvm.javaio.toInputStream
import kotlin.coroutines.cancellation.CancellationException
import okio.FileSystem
import okio.Path
import okio.buffer
import okio.source

/**
 * A file to fetch: the body of a GET of [url] is written to [path] on [fileSystem].
 */
class DirectDownloadRequest(val url: String, val fileSystem: FileSystem, val path: Path)

/**
 * [code] is the HTTP status when a response arrived; [message] tells why a download failed.
 */
class DirectDownloadResult(val success: Boolean, val message: String? = null, val code: Int? = null)

class DirectDownloader {
    /**
     * Streams the response body into the request's path, creating its parent folders. A status
     * other than success, or a failure to connect or write, gives a result with success false.
     */
    suspend fun download(httpClient: HttpClient, request: DirectDownloadRequest): DirectDownloadResult =
        try {
            httpClient.prepareGet(request.url).execute { response ->
                if (response.status.isSuccess()) {
                    request.path.parent?.let { request.fileSystem.createDirectories(it) }
                    request.fileSystem.sink(request.path).buffer().use { sink ->
                        response.bodyAsChannel().toInputStream().source().use { sink.writeAll(it) }
                    }
                    DirectDownloadResult(true, code = response.status.value)
                } else {
                    DirectDownloadResult(false, response.status.description, response.status.value)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            DirectDownloadResult(false, e.message)
        }
}
