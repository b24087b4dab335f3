package org.valnoria.ldsaccount.okta.dto.type

/**
 * Result of an Okta AuthN factor challenge, by the names of the AuthN API; any other is UNKNOWN.
 */
enum class OktaAuthNFactorResultType {
    WAITING,
    REJECTED,
    UNKNOWN,
}
