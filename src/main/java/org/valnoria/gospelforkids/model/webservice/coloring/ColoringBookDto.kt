/*
 * Serializable model of one coloring book with its id, title, cover asset id, sort value and
 * pages.
 */
package org.valnoria.gospelforkids.model.webservice.coloring

import kotlinx.serialization.Serializable

@Serializable
data class ColoringBookDto(
    val coverAssetId: String,
    val id: String,
    val pages: List<ColoringPageDto>,
    val sort: Int,
    val title: String,
)
