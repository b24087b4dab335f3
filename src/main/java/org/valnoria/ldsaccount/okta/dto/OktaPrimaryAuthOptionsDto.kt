/*
 * Two string-typed option values, carried in OktaPrimaryAuthDto's optional options field.
 */
package org.valnoria.ldsaccount.okta.dto

import kotlinx.serialization.Serializable

@Serializable
data class OktaPrimaryAuthOptionsDto(
  val multiOptionalFactorEnroll: String,
  val warnBeforePasswordExpired: String
)
