/*
 * Wraps the decoded list of fill-in-the-blank items; fillInTheBlanks has no default, so the field
 * is required.
 */
package org.valnoria.gospelforkids.model.webservice.fillintheblanks

import kotlinx.serialization.Serializable

@Serializable
data class FillInTheBlanksDto(
    val fillInTheBlanks: List<FillInTheBlankDto>,
)
