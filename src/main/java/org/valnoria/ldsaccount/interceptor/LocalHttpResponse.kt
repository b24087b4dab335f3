/*
 * Supplies a Ktor HttpResponse whose call, body channel, request and response times, status,
 * protocol version and coroutine context all come from the caller; nothing is computed.
 */
package org.valnoria.ldsaccount.interceptor

import io.ktor.client.statement.HttpResponse
import io.ktor.http.EmptyHeaders
import io.ktor.http.Headers
import io.ktor.http.HttpProtocolVersion
import io.ktor.http.HttpStatusCode
import io.ktor.util.date.GMTDate
import io.ktor.utils.io.ByteReadChannel
import kotlin.coroutines.CoroutineContext

class LocalHttpResponse(
    override val call: KtorLocalHttpClientCall,
    override val rawContent: ByteReadChannel,
    override val requestTime: GMTDate,
    override val responseTime: GMTDate,
    override val status: HttpStatusCode,
    override val version: HttpProtocolVersion,
    override val coroutineContext: CoroutineContext
) : HttpResponse() {
    /**
     * Every instance reports EmptyHeaders, so header lookups on this response find nothing.
     */
    override val headers: Headers
        get() = EmptyHeaders
}
