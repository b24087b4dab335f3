/*
 * Holds the client token string that getClientToken returns after sign-in.
 */
package org.valnoria.ldsaccount.model.domain

data class ClientToken(
    val value: String
)
