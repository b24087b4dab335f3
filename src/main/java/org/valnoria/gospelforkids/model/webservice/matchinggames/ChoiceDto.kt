/*
 * Holds one serializable choice of a matching game, with isMatch flagging whether it matches.
 */
package org.valnoria.gospelforkids.model.webservice.matchinggames

import kotlinx.serialization.Serializable

@Serializable
data class ChoiceDto(
    val imageAssetId: String,
    val description: String,
    val sort: Int,
    val isMatch: Boolean
)
