/*
 * Serializable username and password pair, whose options field defaults to null when omitted.
 */
package org.valnoria.ldsaccount.okta.dto

import kotlinx.serialization.Serializable

@Serializable
data class OktaPrimaryAuthDto(
  val username: String,
  val password: String,
  val options: OktaPrimaryAuthOptionsDto? = null
)
