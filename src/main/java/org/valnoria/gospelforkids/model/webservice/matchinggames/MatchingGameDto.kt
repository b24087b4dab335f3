/*
 * Holds one decoded matching game and its choices; only covenantPathCategories may be missing from
 * the input, in which case it becomes an empty list.
 */
package org.valnoria.gospelforkids.model.webservice.matchinggames

import kotlinx.serialization.Serializable

@Serializable
data class MatchingGameDto(
    val covenantPathCategories: List<String> = emptyList(),
    val description: String,
    val id: String,
    val sort: Int,
    val choices: List<ChoiceDto>,
    val lang: String,
    val thumbnailAssetId: String,
    val title: String
)
