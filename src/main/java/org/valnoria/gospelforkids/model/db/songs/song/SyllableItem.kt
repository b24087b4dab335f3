/*
 * Serializable syllable timing record; horizontalMidpoint stays -100 until something assigns it.
 */
package org.valnoria.gospelforkids.model.db.songs.song

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SyllableItem(
	@SerialName("ball_range") private val ballRange: String,
	val start: Double,
	val range: String,
) {
	var horizontalMidpoint: Int = -100

	/**
	 * Builds an item from a start value alone, with both range strings set to "{0,0}".
	 */
	constructor(start: Double): this(ballRange = "{0,0}", start = start, range = "{0,0}")
}
