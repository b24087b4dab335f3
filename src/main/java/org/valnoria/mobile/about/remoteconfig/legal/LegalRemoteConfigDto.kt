/*
 * Holds legal settings parsed from remote JSON; each field defaults to null, so absent keys still
 * parse.
 */
package org.valnoria.mobile.about.remoteconfig.legal

import kotlinx.serialization.Serializable

@Serializable
data class LegalRemoteConfigDto(
    val privacyPolicyUrl: String? = null,
    val privacyUpdated: String? = null,
    val termsOfUseUrl: String? = null,
    val termsUpdated: String? = null,
    val copyrightYear: Int? = null
)
