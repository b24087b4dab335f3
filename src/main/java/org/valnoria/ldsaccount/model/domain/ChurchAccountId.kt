package org.valnoria.ldsaccount.model.domain

/**
 * Identifier for the account
 */
@JvmInline
value class ChurchAccountId(
    val value: String
)
