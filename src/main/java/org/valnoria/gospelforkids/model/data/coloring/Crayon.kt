/*
 * Models a selectable crayon whose color string converts to an Android color int.
 */
package org.valnoria.gospelforkids.model.data.coloring

import android.graphics.Color

data class Crayon(
    val id: String,
    val color: String,
    var isSelected: Boolean
) {
    override fun equals(other: Any?) =
        other is Crayon &&
        other.id == id &&
        other.color == color &&
        other.isSelected == isSelected

    // Plain sum of the property hashes
    override fun hashCode() =
        id.hashCode() + color.hashCode() + isSelected.hashCode()

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse.
     */
    fun toInt() =
        Color.parseColor(color)
}
