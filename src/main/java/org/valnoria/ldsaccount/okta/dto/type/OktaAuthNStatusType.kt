package org.valnoria.ldsaccount.okta.dto.type

/**
 * Status of an Okta AuthN transaction, by the names of the AuthN API; any other status is UNKNOWN.
 */
enum class OktaAuthNStatusType {
    MFA_REQUIRED,
    MFA_CHALLENGE,
    SUCCESS,
    UNKNOWN,
}
