/*
 * Wraps an Okta factor id string; even blank strings are accepted.
 */
package org.valnoria.ldsaccount.model.domain

data class OktaFactorId(
    val value: String
)
