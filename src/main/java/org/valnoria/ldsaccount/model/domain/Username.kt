/*
 * Wraps a username string; unlike asChurchAccountId, nothing rejects blanks.
 */
package org.valnoria.ldsaccount.model.domain

data class Username(
    val value: String
)
