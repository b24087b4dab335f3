package org.valnoria.ldsaccount.okta.dto.type

/**
 * Okta API error codes that an AuthN request can answer with; [errorCode] is the code's text.
 */
enum class OktaAuthNErrorType(val errorCode: String) {
    AUTHENTICATION_FAILED("E0000004"),
    INVALID_PASSCODE("E0000068"),
    UNSUPPORTED(""),
}
