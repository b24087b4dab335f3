/*
 * Serializable holder of three optional URLs; any field missing from the input decodes to null.
 */
package org.valnoria.mobile.about.remoteconfig.about

import kotlinx.serialization.Serializable

@Serializable
data class AboutRemoteConfigDto(
    val legalRemoteConfigUrl: String? = null,
    val appListLanguagesUrl: String? = null,
    val appListBaseUrl: String? = null,
)
