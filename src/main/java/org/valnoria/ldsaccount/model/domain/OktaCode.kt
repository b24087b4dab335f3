/*
 * Wraps an Okta code string; the value is stored unchecked.
 */
package org.valnoria.ldsaccount.model.domain

data class OktaCode(
    val value: String
)
