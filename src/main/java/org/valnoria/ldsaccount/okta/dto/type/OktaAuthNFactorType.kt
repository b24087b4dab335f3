package org.valnoria.ldsaccount.okta.dto.type

import kotlinx.serialization.Serializable

/**
 * Okta AuthN factor types; [serializedName] is the factorType text of the AuthN API.
 */
@Serializable
enum class OktaAuthNFactorType(val serializedName: String) {
    UNKNOWN(""),
    PUSH("push"),
    SMS("sms"),
    TOTP("token:software:totp"),
    PASSWORD("password"),
    EMAIL("email"),
}
