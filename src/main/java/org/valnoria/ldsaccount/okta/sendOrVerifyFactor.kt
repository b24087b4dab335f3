/*
 * Posts to an MFA factor's verify endpoint, either with only the state token or with a passcode,
 * and maps the HTTP outcome onto an OktaSignInResult. A verified result needs both a SUCCESS
 * status and a non-empty session token. Other outcomes carry the parsed response or error body
 * where one was read, so callers can inspect it. Request and parsing exceptions become
 * AUTH_SERVICE_UNAVAILABLE_BAD_REQUEST.
 */
package org.valnoria.ldsaccount.okta

import co.touchlab.kermit.Logger
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpStatusCode
import io.ktor.http.appendPathSegments
import io.ktor.http.isSuccess
import kotlinx.serialization.encodeToString
import org.valnoria.ldsaccount.okta.dto.OktaAuthNResponseDto
import org.valnoria.ldsaccount.okta.dto.OktaChallengeFactorDto
import org.valnoria.ldsaccount.okta.dto.OktaVerifyErrorDto
import org.valnoria.ldsaccount.okta.dto.OktaVerifyFactorDto
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNStatusType
import org.valnoria.ldsaccount.util.AccountJson
import org.valnoria.mobile.log.CrashLogException

/**
 * Sends or verifies a primary auth [factorId] used for MFA.
 *
 * @param factorId String the id of the factor to send or verify
 * @param stateToken String the state token of the current transaction
 * @param passCode String? -- not needed if the phone active call type
 *
 * @return OktaSignInResult
 */
internal suspend fun AuthenticationManager.sendOrVerifyFactor(
    factorId: String,
    stateToken: String,
    passCode: String? = null,
): OktaSignInResult {
    // A null or blank passCode sends a body holding only the state token; any other value sends
    // the state token together with the passcode.
    val requestBody = if (passCode.isNullOrBlank()) {
        // this happens if the phone active call type is used
        AccountJson.json.encodeToString(OktaChallengeFactorDto(stateToken))
    } else {
        AccountJson.json.encodeToString(
            OktaVerifyFactorDto(
                stateToken = stateToken,
                passCode = passCode
            )
        )
    }

    try {
        httpClient.post {
            // The resulting path is <authnUrl>/factors/<factorId>/verify.
            url(oauthConfiguration.getAuthnUrl() + "/factors")
            url.appendPathSegments(factorId, "verify")
            setBody(requestBody)
        }.apply {
            when {
                status.isSuccess() -> {
                    val verifyDto = body<OktaAuthNResponseDto>()

                    // A 2xx with any other status, or with a null or empty session token, is
                    // reported as INVALID_MFA_VERIFY_FAIL_UNKNOWN but still carries the parsed
                    // response.
                    return if (OktaAuthNStatusType.SUCCESS == verifyDto.status && verifyDto.sessionToken?.isNotEmpty() == true) {
                        OktaSignInResult(
                            requestResult = OktaRequestResult.OK,
                            resultData = verifyDto
                        )
                    } else {
                        OktaSignInResult(
                            requestResult = OktaRequestResult.INVALID_MFA_VERIFY_FAIL_UNKNOWN,
                            resultData = verifyDto
                        )
                    }
                }

                status == HttpStatusCode.TooManyRequests ->
                    return OktaSignInResult(requestResult = OktaRequestResult.AUTH_SERVICE_RETRY)

                else -> {
                    // If the error body cannot be parsed as OktaVerifyErrorDto, the exception
                    // falls to the catch below and the result becomes
                    // AUTH_SERVICE_UNAVAILABLE_BAD_REQUEST.
                    val verifyErrorDto = body<OktaVerifyErrorDto>()

                    Logger.e("Failed to OKTA AuthN sendOrVerify. Code: $status  VerifyDto: $verifyErrorDto", CrashLogException())

                    return OktaSignInResult(
                        requestResult = OktaRequestResult.INVALID_MFA_VERIFY_FAIL,
                        errorDto = verifyErrorDto
                    )
                }
            }
        }
    } catch (e: Exception) {
        Logger.e("Failed to OKTA AuthN sendOrVerify", e)
        return OktaSignInResult(requestResult = OktaRequestResult.AUTH_SERVICE_UNAVAILABLE_BAD_REQUEST)
    }
}
