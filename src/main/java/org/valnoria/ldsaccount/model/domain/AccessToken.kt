package org.valnoria.ldsaccount.model.domain

/**
 * Represents the access token issued by the Authorization Server
 */
data class AccessToken(
    val value: String
)
