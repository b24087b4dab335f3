package org.valnoria.ldsaccount.interceptor

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import org.valnoria.ldsaccount.model.domain.ClientToken
import org.valnoria.ldsaccount.okta.AuthenticationManager
import org.valnoria.ldsaccount.okta.signInApplication

suspend fun getClientToken(authenticationManager: AuthenticationManager): ClientToken? {
    // Signs the application in, which stores a new client token
    val signInSuccess = coroutineScope {
        authenticationManager.signInApplication()
    }
    // A failed sign-in gives null here; a successful one the client token it stored.
    return if (signInSuccess) authenticationManager.oauthPrefs.getClientTokenFlow().first() else null
}
