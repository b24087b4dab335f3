/*
 * Client token value when the app is signed in, else after signInSuccess succeeds; otherwise null.
 */
package org.valnoria.ldsaccount.interceptor

import org.valnoria.ldsaccount.okta.AuthenticationManager

private suspend fun AuthenticationManager.getClientToken(): String? =
    if (isAppSignedIn() || signInSuccess()) {
        getClientToken()?.value
    } else {
        null
    }
