package org.valnoria.ldsaccount.model.domain

/**
 * Represents the refresh token for the user issued by the Authorization Server
 */
data class RefreshToken(
    val value: String
)
