package org.valnoria.ldsaccount.okta

import co.touchlab.kermit.Logger
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.appendPathSegments
import io.ktor.http.isSuccess
import kotlinx.serialization.encodeToString
import org.valnoria.ldsaccount.okta.dto.OktaChallengeFactorDto
import org.valnoria.ldsaccount.util.AccountJson

/**
 * Calls the OKTA AuthN "previous" endpoint for the given [stateToken].
 *
 * @param stateToken
 * @return [Boolean] whether the previous request was successful
 */
internal suspend fun AuthenticationManager.previous(stateToken: String): Boolean {
    // The previous call sends only the state token, so it reuses the challenge DTO as its body.
    val body = AccountJson.json.encodeToString(OktaChallengeFactorDto(stateToken))

    return try {
        val response = httpClient.post {
            url(oauthConfiguration.getAuthnUrl())
            url.appendPathSegments("previous")
            setBody(body)
        }

        response.status.isSuccess()
    } catch (e: Exception) {
        // Any exception, including a network failure, is logged and reported as false rather than
        // thrown.
        Logger.e("Failed to OKTA AuthN previous", e)
        false
    }
}
