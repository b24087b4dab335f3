/*
 * Serializable terms and privacy texts; a key that is absent decodes to its default.
 */
package org.valnoria.ldsaccount.util

import kotlinx.serialization.Serializable

@Serializable
data class LegalDataDto(
    val terms: String = "",
    val privacy: String = ""
)
