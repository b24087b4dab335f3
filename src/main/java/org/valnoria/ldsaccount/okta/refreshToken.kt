/*
 * Gets new tokens for one account by posting a form-encoded refresh_token grant to the well-known
 * token URL. The well-known configuration is brought up to date first. Then the token URL and the
 * account's stored refresh token are read, and a missing value throws. HTTP and network failures
 * are logged and give null.
 */
package org.valnoria.ldsaccount.okta

import co.touchlab.kermit.Logger
import io.ktor.client.call.body
import io.ktor.client.request.forms.submitForm
import io.ktor.http.Parameters
import io.ktor.http.isSuccess
import kotlinx.coroutines.flow.first
import org.valnoria.ldsaccount.model.domain.ChurchAccountId
import org.valnoria.ldsaccount.okta.config.OauthWellKnowns
import org.valnoria.ldsaccount.okta.dto.TokenResponseDto
import org.valnoria.mobile.log.CrashLogException

/**
 * Request new tokens using the stored refresh token of [churchAccountId].
 *
 * @param churchAccountId
 * @return TokenResponseDto or null if the request failed
 */
internal suspend fun AuthenticationManager.refreshToken(
    churchAccountId: ChurchAccountId
): TokenResponseDto? {
    // Any status other than UP_TO_DATE returns null before the token URL is read.
    if (wellKnowns.updateIfNeeded(oauthConfiguration) != OauthWellKnowns.ConfigUpdateStatus.UP_TO_DATE) {
        Logger.e("Cannot refreshToken because wellKnows is not up-to-date", CrashLogException())
        return null
    }

    val url = wellKnowns.getOauthSharePref("tokenUrl", "")
    check(url.isNotBlank()) { "tokenUrl from oauthConfiguration cannot be null" }

    // first() takes the flow's current value. A null makes checkNotNull throw, and because this is
    // outside the try, that exception reaches the caller.
    val refreshToken = checkNotNull(oauthPrefs.getRefreshTokenFlow(churchAccountId).first()) {
        "refreshToken from oauthprefs cannot be null"
    }

    return try {
        val response = httpClient.submitForm(
            url = url,
            formParameters = Parameters.build {
                append("client_id", oauthConfiguration.userClientId)
                // The secret is added only when non-blank, so a client without one posts just its
                // client_id.
                if (oauthConfiguration.userClientSecret.isNotBlank()) {
                    append("client_secret", oauthConfiguration.userClientSecret)
                }
                append("grant_type", "refresh_token")
                append("refresh_token", refreshToken)
                append("scope", oauthConfiguration.scope)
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
