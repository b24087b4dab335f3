/*
 * Serializable verse record that holds only a private start value read from serialized data.
 */
package org.valnoria.gospelforkids.model.db.songs.song

import kotlinx.serialization.Serializable

@Serializable
data class VersesItem(
	private val start: Double,
)
