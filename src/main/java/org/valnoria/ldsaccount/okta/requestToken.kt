/*
 * Trades an authorization code for tokens by posting an authorization_code grant form to the
 * stored token URL. The form carries the user client credentials and the sign-in redirect URI.
 * Non-2xx responses and exceptions are logged and give null.
 */
package org.valnoria.ldsaccount.okta

import co.touchlab.kermit.Logger
import io.ktor.client.call.body
import io.ktor.client.request.forms.submitForm
import io.ktor.http.Parameters
import io.ktor.http.isSuccess
import org.valnoria.ldsaccount.okta.dto.TokenResponseDto
import org.valnoria.mobile.log.CrashLogException

/**
 * Request tokens from the token url for the given authorization code.
 *
 * @param authorizationCode code
 * @return TokenResponseDto or null if the request failed
 */
internal suspend fun AuthenticationManager.requestToken(
    authorizationCode: String
): TokenResponseDto? {
    // Unlike refreshToken, this does not call updateIfNeeded first, so the token URL must already
    // be stored. A blank one throws outside the try.
    val url = wellKnowns.getOauthSharePref("tokenUrl", "")
    check(url.isNotBlank()) { "tokenUrl from oauthConfiguration cannot be null" }

    return try {
        val response = httpClient.submitForm(
            url = url,
            formParameters = Parameters.build {
                append("code", authorizationCode)
                append("client_id", oauthConfiguration.userClientId)
                append("client_secret", oauthConfiguration.userClientSecret)
                append("grant_type", "authorization_code")
                append("redirect_uri", oauthConfiguration.signInRedirectUri)
            }
        )

        if (response.status.isSuccess()) {
            response.body<TokenResponseDto>()
        } else {
            Logger.e("Failed to request token code ${response.status}", CrashLogException())
            null
        }
    } catch (e: Exception) {
        Logger.e("Failed to request token", e)
        null
    }
}
