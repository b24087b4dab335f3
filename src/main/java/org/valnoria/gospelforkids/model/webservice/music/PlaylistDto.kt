/*
 * Serializable playlist record; songUris decodes to null when the field is absent.
 */
package org.valnoria.gospelforkids.model.webservice.music

import kotlinx.serialization.Serializable

@Serializable
data class PlaylistDto(
    val id: String,
    val title: String,
    val sort: Int,
    val songUris: List<String>? = null,
)
