/*
 * Serializable point whose three fields are all required when decoding.
 */
package org.valnoria.gospelforkids.model.webservice.dottodot

import kotlinx.serialization.Serializable

@Serializable
data class CoordinateDto(
    val sort: Int,
    val x: Double,
    val y: Double,
)
