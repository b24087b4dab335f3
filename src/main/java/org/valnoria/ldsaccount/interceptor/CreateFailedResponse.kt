/*
 * Builds a call locally, with nothing sent, that pairs the built request with an empty-body
 * response carrying the given status code.
 */
package org.valnoria.ldsaccount.interceptor

import co.touchlab.kermit.Logger
import io.ktor.client.HttpClient
import io.ktor.client.request.DefaultHttpRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpProtocolVersion
import io.ktor.http.HttpStatusCode
import io.ktor.util.date.GMTDate
import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

fun createFailedResponse(client: HttpClient, requestBuilder: HttpRequestBuilder, code: HttpStatusCode): KtorLocalHttpClientCall {
    Logger.i { "No Token $code" }

    // The response's coroutine context has its own SupervisorJob, so it is tied to no caller's
    // job.
    val callContext = Dispatchers.Unconfined + SupervisorJob()
    val ktorHttpRequestData = requestBuilder.build()
    // Request and response are set after the call is made, because each one needs the call.
    val call = KtorLocalHttpClientCall(client)
    call.request = DefaultHttpRequest(
        call,
        ktorHttpRequestData.url,
        ktorHttpRequestData.method,
        ktorHttpRequestData.headers,
        ktorHttpRequestData.body,
        ktorHttpRequestData.attributes,
    )

    // Both timestamps are the current time, and the body channel is already empty.
    call.response = LocalHttpResponse(
        call,
        ByteReadChannel.Empty,
        GMTDate(),
        GMTDate(),
        code,
        HttpProtocolVersion.HTTP_1_1,
        callContext,
    )

    return call
}
