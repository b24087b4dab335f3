package org.valnoria.gospelforkids.model.webservice

import dagger.Module
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.resources.Resources
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.accept
import io.ktor.client.request.header
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.valnoria.gospelforkids.model.repository.DevSettingsRepository
import org.valnoria.gospelforkids.model.value.ETag
import org.valnoria.gospelforkids.util.MobileDevUtilWrapper

/**
 * Dagger module of the MAD client, the Ktor client that MADService sends its requests through.
 */
@Module
class ServiceModule {
    /**
     * The service lane is read once, when the client is built, so a lane picked later takes effect
     * when the app starts again. Requests go to the lane's base URL, typed by Resources, and their
     * JSON is decoded leniently (unknown keys are skipped).
     */
    fun getMadClient(
        userAgent: String,
        devSettingsRepository: DevSettingsRepository,
        mobileDevUtilWrapper: MobileDevUtilWrapper,
    ): HttpClient {
        val serviceLane = runBlocking { devSettingsRepository.serviceLaneFlow.first() }
        return HttpClient(OkHttp) {
            install(Logging) {
                level = mobileDevUtilWrapper.getLogLevel()
            }
            install(Resources)
            install(ContentNegotiation) {
                json(Json { ignoreUnknownKeys = true })
            }
            defaultRequest {
                url(serverUrl(serviceLane.baseUrl))
                madDefaultHeaders(this, userAgent)
            }
        }
    }
}

/**
 * The defaultRequest block of the MAD client that getMadClient builds.
 */
private fun madDefaultHeaders(defaultRequest: DefaultRequest.DefaultRequestBuilder, userAgent: String) {
    defaultRequest.header("Cache-Control", "no-cache")
    defaultRequest.header("Accept-Charset", Charsets.UTF_8.name())
    // header() appends a value, but headers.set replaces any existing User-Agent
    // values, so exactly one User-Agent is sent.
    defaultRequest.headers.set("User-Agent", userAgent)
    val contentType = ContentType.Application.Json
    // Both Accept and Content-Type are set to JSON.
    defaultRequest.accept(contentType)
    defaultRequest.contentType(contentType)
}

/**
 * Makes the request conditional on the stored [eTag]: the service answers 304 Not Modified, with
 * no body, while its content still has that tag.
 */
fun HttpRequestBuilder.cacheHeaders(eTag: ETag) {
    header(HttpHeaders.IfNoneMatch, eTag.value)
}
