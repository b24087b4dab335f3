/*
 * Performs the authorization-code step: a GET to the stored authorization URL carries the client
 * id, scope, redirect URI, state and session token. The code and state are then read back from the
 * location header of the response. Failures are logged and give null, except a blank authorization
 * URL, which throws.
 */
package org.valnoria.ldsaccount.okta

import co.touchlab.kermit.Logger
import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.http.HttpStatusCode
import io.ktor.http.Url
import io.ktor.http.isSuccess
import org.valnoria.ldsaccount.model.domain.OktaCode
import org.valnoria.ldsaccount.model.domain.OktaStateToken
import org.valnoria.mobile.log.CrashLogException

/**
 * Request authorization from the authorization endpoint and read the code and state
 * from the returned location header.
 *
 * @param state
 * @param sessionToken
 * @return AuthorizeResponseData or null if the request failed
 */
internal suspend fun AuthenticationManager.requestAuthorization(
    state: String,
    sessionToken: String,
): AuthorizeResponseData? {
    val authorizationUrl = wellKnowns.getOauthSharePref("authorizationUrl", "")
    // This check is outside the try, so a blank URL throws to the caller instead of returning
    // null.
    check(authorizationUrl.isNotBlank()) { "authorizationUrl cannot be blank" }

    return try {
        val response = httpClient.get {
            url(authorizationUrl)
            // values are appended as already encoded
            url.encodedParameters.append("client_id", oauthConfiguration.userClientId)
            url.encodedParameters.append("response_type", "code")
            url.encodedParameters.append("scope", oauthConfiguration.scope)
            url.encodedParameters.append("redirect_uri", oauthConfiguration.signInRedirectUri)
            url.encodedParameters.append("state", state)
            url.encodedParameters.append("sessionToken", sessionToken)
        }

        // A 302 Found is accepted alongside 2xx because the answer is carried in the redirect
        // target, not in the body.
        if (response.status.isSuccess() || response.status == HttpStatusCode.Found) {
            val headerUrl = response.headers["location"]
            // This check is inside the try, so a missing or blank location header is caught,
            // logged and yields null.
            check(!headerUrl.isNullOrBlank()) { "invalid responseAuthorizationUrl value [$headerUrl]" }

            val parsedUrl = Url(headerUrl)
            AuthorizeResponseData(
                code = parsedUrl.parameters["code"]?.let { OktaCode(it) },
                state = parsedUrl.parameters["state"]?.let { OktaStateToken(it) }
            )
        } else {
            Logger.e("Failed OKTA authorization request. Code ${response.status}", CrashLogException())
            null
        }
    } catch (e: Exception) {
        Logger.e("Failed OKTA authorization request", e)
        null
    }
}
