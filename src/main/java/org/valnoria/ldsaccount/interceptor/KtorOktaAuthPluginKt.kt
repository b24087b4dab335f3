package org.valnoria.ldsaccount.interceptor

import kotlinx.coroutines.coroutineScope
import org.valnoria.ldsaccount.model.domain.ClientToken
import org.valnoria.ldsaccount.okta.AuthenticationManager

suspend fun getClientToken(authenticationManager: AuthenticationManager): ClientToken? {
    // Signs the application in and wraps the returned token value, if any
    val signInSuccess = coroutineScope {
        authenticationManager.signInApplication()
    }
    // A null sign-in result gives null here, never a ClientToken with an empty value.
    return signInSuccess?.let(::ClientToken)
}
