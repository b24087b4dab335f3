/*
 * Carries one dot-to-dot puzzle decoded with kotlinx.serialization: image details, display text
 * and its coordinate list.
 */
package org.valnoria.gospelforkids.model.webservice.dottodot

import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be absent from the input; any other missing field makes decoding fail.
 */
@Serializable
data class DotToDotDto(
    val bottomTextQuestion: String? = null,
    val bottomTextScripture: String? = null,
    val coordinates: List<CoordinateDto>,
    val covenantPathCategories: List<String> = listOf(),
    val id: String,
    val imageAssetId: String,
    val imageHeight: Int,
    val imageUrl: String,
    val imageWidth: Int,
    val lang: String,
    val sort: Int,
    val title: String,
    val topText: String,
)
