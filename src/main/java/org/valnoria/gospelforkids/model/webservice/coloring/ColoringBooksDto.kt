/*
 * Serializable wrapper holding a list of coloring books under the coloringBooks property.
 */
package org.valnoria.gospelforkids.model.webservice.coloring

import kotlinx.serialization.Serializable

@Serializable
data class ColoringBooksDto(
    val coloringBooks: List<ColoringBookDto>,
)
