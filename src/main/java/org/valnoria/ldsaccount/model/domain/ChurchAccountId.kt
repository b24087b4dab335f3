package org.valnoria.ldsaccount.model.domain

/**
 * Identifier for the account
 */
@JvmInline
value class ChurchAccountId(
    val value: String
)

/**
 * A blank string is no account id.
 */
fun String.asChurchAccountId(): ChurchAccountId? = takeIf { it.isNotBlank() }?.let { ChurchAccountId(it) }
