/*
 * Obtains an application-level token with the OAuth client_credentials grant, using the app client
 * id and secret rather than the user client. The response goes to validateAndStoreAppToken, whose
 * Boolean becomes the result. The well-known configuration must be up to date before the stored
 * token URL is read.
 */
package org.valnoria.ldsaccount.okta

import co.touchlab.kermit.Logger
import io.ktor.client.call.body
import io.ktor.client.request.forms.submitForm
import io.ktor.http.Parameters
import io.ktor.http.isSuccess
import org.valnoria.ldsaccount.okta.config.OauthWellKnowns
import org.valnoria.ldsaccount.okta.dto.TokenResponseDto
import org.valnoria.mobile.log.CrashLogException

/**
 * Get and persist the application token using the client credentials
 */
internal suspend fun AuthenticationManager.signInApplication(): Boolean {
    if (wellKnowns.updateIfNeeded(oauthConfiguration) != OauthWellKnowns.ConfigUpdateStatus.UP_TO_DATE) {
        Logger.e(
            "Cannot signInApplication because wellKnows is not up-to-date",
            CrashLogException()
        )

        return false
    }

    val url = wellKnowns.getOauthSharePref("tokenUrl", "")
    // This check is outside the try, so a blank URL throws to the caller instead of returning
    // false.
    check(url.isNotBlank()) { "tokenUrl from oauthConfiguration cannot be empty" }

    try {
        httpClient.submitForm(
            url = url,
            formParameters = Parameters.build {
                append("client_id", oauthConfiguration.appClientId)
                append("client_secret", oauthConfiguration.appClientSecret)
                append("grant_type", "client_credentials")
                // The scope is fixed here and not taken from oauthConfiguration.
                append("scope", "client_token")
            }
        ).apply {
            val status = status

            return if (status.isSuccess()) {
                val tokenResponse = body<TokenResponseDto>()

                validateAndStoreAppToken(tokenResponse)
            } else {
                Logger.e(
                    "Failed to refresh tokens. Code $status",
                    CrashLogException()
                )

                false
            }
        }
    } catch (e: Exception) {
        // Network errors, body parsing failures and any exception thrown by
        // validateAndStoreAppToken all end here as false.
        Logger.e("Failed to refresh access code", e)
        return false
    }
}
