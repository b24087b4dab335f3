/*
 * Models OAuth/OpenID provider metadata decoded with kotlinx.serialization, where @SerialName maps
 * the snake_case JSON keys to the property names.
 */
package org.valnoria.ldsaccount.okta.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to an empty string, so a key missing from the JSON still decodes and shows
 * up as empty.
 */
@Serializable
class OauthConfigDto(
    val issuer: String = "",
    @SerialName("authorization_endpoint")
    val authorizationUrl: String = "",
    @SerialName("userinfo_endpoint")
    val userInfoUrl: String = "",
    @SerialName("jwks_uri")
    val jwksUri: String = "",
    @SerialName("registration_endpoint")
    val registrationUrl: String = "",
    @SerialName("token_endpoint")
    val tokenUrl: String = "",
    @SerialName("end_session_endpoint")
    val endSessionUrl: String = "",
    @SerialName("device_authorization_endpoint")
    val deviceAuthorizationUrl: String = "",
)
