package org.valnoria.ldsaccount.okta.config

import org.valnoria.gospelforkids.model.webservice.serverUrl

/**
 * The identity provider and the app's clients on it. The AuthN API lives on the issuer's host.
 */
data class OauthConfiguration(
    val issuer: String,
    val userClientId: String,
    val userClientSecret: String,
    val appClientId: String,
    val appClientSecret: String,
    val signInRedirectUri: String,
    val scope: String,
    val userAgent: String = "",
) {
    fun getAuthnUrl(): String = issuer.substringBefore("/oauth2") + "/api/v1/authn"

    companion object {
        /**
         * No real values are known: the host is a placeholder that the server-origin setting
         * replaces (tests point it at the stand-in), and the clients are made up.
         */
        val ProdWithCmisId: OauthConfiguration
            get() = OauthConfiguration(
                issuer = serverUrl("https://id.example/oauth2/default"),
                userClientId = "kids-user-client",
                userClientSecret = "",
                appClientId = "kids-app-client",
                appClientSecret = "kids-app-secret",
                signInRedirectUri = "org.valnoria.gospelforkids:/signin",
                scope = "openid profile offline_access cmisid",
            )
    }
}
