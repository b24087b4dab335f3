/*
 * Lets callers tell success, missing input, connectivity, bad credentials, lockout, service
 * trouble and MFA verification failures apart.
 */
package org.valnoria.ldsaccount.okta

/**
 * Outcome of an Okta AuthN request.
 */
enum class OktaRequestResult {
    OK,
    NO_CREDENTIALS,
    NO_INTERNET,
    INVALID_CREDENTIALS,
    ACCOUNT_LOCKED_OUT,
    AUTH_SERVICE_RETRY,
    AUTH_SERVICE_UNAVAILABLE_BAD_REQUEST,
    INVALID_MFA_VERIFY_FAIL,
    INVALID_MFA_VERIFY_FAIL_UNKNOWN,
}
