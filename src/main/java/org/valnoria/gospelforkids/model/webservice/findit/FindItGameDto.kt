/*
 * Serializable game record: an image with its pixel size, its list of CoordinateDto targets, and
 * an id, language, title and text.
 */
package org.valnoria.gospelforkids.model.webservice.findit

import kotlinx.serialization.Serializable

@Serializable
data class FindItGameDto(
    val imageWidth: Int,
    val imageAssetId: String,
    val imageUrl: String,
    val coordinates: List<CoordinateDto>,
    val covenantPathCategories: List<String> = emptyList(),
    val id: String,
    val sort: Int,
    val lang: String,
    val title: String,
    val topText: String,
    val imageHeight: Int,
)
