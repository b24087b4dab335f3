/*
 * Serializable manifest holding a version number, two lists of Collection values and a single file
 * name string.
 */
package org.valnoria.gospelforkids.model.data.singalong

import kotlinx.serialization.Serializable

@Serializable
data class ManifestContent(
    val version: Int,
    val collections: List<Collection>,
    val generalPlaylistGroups: List<Collection>,
    val allSongsFilename: String
)
