/*
 * Serializable circular target on an image asset: center x and y, a radius, and a sort value.
 */
package org.valnoria.gospelforkids.model.webservice.findit

import kotlinx.serialization.Serializable

@Serializable
data class CoordinateDto(
    val imageAssetId: String,
    val x: Double,
    val y: Double,
    val radius: Double,
    val sort: Int,
)
