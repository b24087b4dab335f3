/*
 * Serializable holder of one optional feedback URL, null when the input omits it.
 */
package org.valnoria.mobile.about.remoteconfig.feedback

import kotlinx.serialization.Serializable

@Serializable
data class FeedbackRemoteConfigDto(
    val feedbackBaseUrl: String? = null
)
