/*
 * Gives the inactivity expiry Instant a type separate from RefreshTokenExpiration.
 */
package org.valnoria.ldsaccount.model.domain

import kotlinx.datetime.Instant

data class RefreshTokenInactiveExpiration(
    val value: Instant
)
