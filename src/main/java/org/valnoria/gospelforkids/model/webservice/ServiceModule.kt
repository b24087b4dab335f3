package org.valnoria.gospelforkids.model.webservice

import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.request.accept
import io.ktor.client.request.header
import io.ktor.http.ContentType
import io.ktor.http.contentType
import org.valnoria.ldsaccount.okta.AuthenticationManager

/**
 * The defaultRequest block of the MAD client that getMadClient builds. getMadClient itself is not
 * in the tree yet.
 */
private fun madDefaultHeaders(defaultRequest: DefaultRequest.DefaultRequestBuilder, authenticationManager: AuthenticationManager) {
    defaultRequest.header("Cache-Control", "no-cache")
    defaultRequest.header("Accept-Charset", Charsets.UTF_8.name())
    val userAgent = authenticationManager.oauthConfiguration.userAgent
    // header() appends a value, but headers.set replaces any existing User-Agent
    // values, so exactly one User-Agent is sent.
    defaultRequest.headers.set("User-Agent", userAgent)
    val contentType = ContentType.Application.Json
    // Both Accept and Content-Type are set to JSON.
    defaultRequest.accept(contentType)
    defaultRequest.contentType(contentType)
}
