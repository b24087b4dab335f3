/*
 * Carries one serialized coloring page; absent lists decode empty, absent description null, and
 * the other fields must be present.
 */
package org.valnoria.gospelforkids.model.webservice.coloring

import kotlinx.serialization.Serializable

@Serializable
data class ColoringPageDto(
    val ageRanges: List<String> = emptyList(),
    val covenantPathCategories: List<String> = emptyList(),
    val description: String? = null,
    val id: String,
    val imageAssetId: String,
    val maskAssetId: String,
    val sort: Int,
    val title: String,
)
