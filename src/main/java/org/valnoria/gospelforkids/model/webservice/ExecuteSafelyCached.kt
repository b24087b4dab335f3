package org.valnoria.gospelforkids.model.webservice

import io.ktor.client.HttpClient
import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.etag
import io.ktor.http.isSuccess
import kotlin.coroutines.cancellation.CancellationException
import org.valnoria.mobile.network.CacheApiResponse

/**
 * Sends [request] and wraps its outcome. 304 Not Modified gives a Success without data; another
 * success status gives a Success with the body that [decode] reads. Both carry the response's ETag
 * and Last-Modified. Any other status, or a failure to connect or to decode, gives an Error.
 */
suspend fun <T> HttpClient.executeSafelyCached(
    request: suspend (HttpClient) -> HttpResponse,
    decode: suspend (HttpResponse) -> T,
): CacheApiResponse<T> =
    try {
        val response = request(this)
        val lastModified = response.headers[HttpHeaders.LastModified]
        when {
            response.status == HttpStatusCode.NotModified -> CacheApiResponse.Success(null, response.etag(), lastModified)
            response.status.isSuccess() -> CacheApiResponse.Success(decode(response), response.etag(), lastModified)
            else -> CacheApiResponse.Error(ResponseException(response, response.bodyAsText()))
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        CacheApiResponse.Error(e)
    }
