/*
 * Wraps the refresh token's expiry Instant; data class compares by value.
 */
package org.valnoria.ldsaccount.model.domain

import kotlinx.datetime.Instant

data class RefreshTokenExpiration(
    val value: Instant
)
