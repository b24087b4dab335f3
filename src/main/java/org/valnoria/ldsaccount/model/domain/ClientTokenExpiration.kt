/*
 * Wraps a kotlinx.datetime Instant as the client token's expiry.
 */
package org.valnoria.ldsaccount.model.domain

import kotlinx.datetime.Instant

data class ClientTokenExpiration(
    val value: Instant
)
