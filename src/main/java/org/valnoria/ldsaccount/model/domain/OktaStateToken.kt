package org.valnoria.ldsaccount.model.domain

/**
 * Typed wrapper for the state value of an authorization request.
 */
data class OktaStateToken(
    val value: String
)
