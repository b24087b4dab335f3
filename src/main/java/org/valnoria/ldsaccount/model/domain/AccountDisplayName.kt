/*
 * Wraps an account display name string; no check is applied.
 */
package org.valnoria.ldsaccount.model.domain

data class AccountDisplayName(
    val value: String
)
