/*
 * Starts a username-and-password sign-in against the AuthN URL and classifies the answer into an
 * OktaRequestResult. Local checks run first, so no request is made without a username or a
 * connection. A 2xx response is returned as OK with its parsed body, whatever status that body
 * reports. 401 and 429 get their own results. All other statuses and exceptions fall through to
 * AUTH_SERVICE_UNAVAILABLE_BAD_REQUEST.
 */
package org.valnoria.ldsaccount.okta

import co.touchlab.kermit.Logger
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import kotlinx.serialization.encodeToString
import org.valnoria.ldsaccount.okta.dto.OktaAuthNResponseDto
import org.valnoria.ldsaccount.okta.dto.OktaPrimaryAuthDto
import org.valnoria.ldsaccount.util.AccountJson

/**
 * Initiate OKTA AuthN primary authentication
 *
 * @param username String
 * @param password String
 */
suspend fun AuthenticationManager.signIn(username: String, password: String): OktaSignInResult {
    // Only the username is checked; a blank password is still sent.
    if (username.isBlank()) {
        return OktaSignInResult(requestResult = OktaRequestResult.NO_CREDENTIALS)
    }

    if (!networkUtil.isConnected()) {
        return OktaSignInResult(requestResult = OktaRequestResult.NO_INTERNET)
    }

    val requestBody = AccountJson.json.encodeToString(
        OktaPrimaryAuthDto(
            username = username,
            password = password
        )
    )

    try {
        httpClient.post {
            url(oauthConfiguration.getAuthnUrl())
            setBody(requestBody)
        }.apply {
            val status = status
            when {
                status.isSuccess() -> {
                    // If body parsing throws, the catch below logs it and the final return
                    // applies.
                    val oktaAuthNResponseDto = body<OktaAuthNResponseDto>()

                    return OktaSignInResult(
                        requestResult = OktaRequestResult.OK,
                        resultData = oktaAuthNResponseDto
                    )
                }

                status == HttpStatusCode.Unauthorized -> {
                    return OktaSignInResult(requestResult = OktaRequestResult.INVALID_CREDENTIALS)
                }

                status == HttpStatusCode.TooManyRequests -> {
                    return OktaSignInResult(requestResult = OktaRequestResult.AUTH_SERVICE_RETRY)
                }

                else -> {
                    // This branch only logs; control leaves the when and reaches the final return.
                    Logger.e("Failed to OKTA AuthN signIn. $status")
                }
            }
        }
    } catch (e: Exception) {
        Logger.e("Failed to OKTA AuthN signIn", e)
    }

    return OktaSignInResult(requestResult = OktaRequestResult.AUTH_SERVICE_UNAVAILABLE_BAD_REQUEST)
}
