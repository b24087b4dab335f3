/*
 * Lists the covenant path stops, each with an optional title string, an icon and a fixed centre
 * point given as floats, and maps a text name back to one of them. Callers use the position pair
 * to place each icon; CHRIST is the only entry without a title.
 */
package org.valnoria.gospelforkids.domain.enums

import androidx.annotation.DrawableRes
import org.valnoria.gospelforkids.R

/**
 * titleRes is nullable, so any code that shows a title has to handle the CHRIST entry, which has
 * none.
 */
enum class CovenantPathCategory(
    val titleRes: Int?,
    @DrawableRes val iconRes: Int,
    val centerXPosition: Float,
    val centerYPosition: Float
) {
    BAPTISM(
        titleRes = R.string.baptism,
        iconRes = R.drawable.baptism,
        centerXPosition = 180f,
        centerYPosition = 817f,
    ),

    CHRIST(
        titleRes = null,
        iconRes = R.drawable.christ_with_light_rays,
        centerXPosition = 370f,
        centerYPosition = 100f,
    ),

    FAITH(
        titleRes = R.string.faith,
        iconRes = R.drawable.faith,
        centerXPosition = 370f,
        centerYPosition = 1042f,
    ),

    REPENTANCE(
        titleRes = R.string.repentance,
        iconRes = R.drawable.repentance,
        centerXPosition = 569f,
        centerYPosition = 818f,
    ),

    REVELATION(
        titleRes = R.string.holy_ghost,
        iconRes = R.drawable.holy_ghost,
        centerXPosition = 370f,
        centerYPosition = 583f,
    ),

    SACRAMENT(
        titleRes = R.string.sacrament,
        iconRes = R.drawable.sacrament,
        centerXPosition = 545f,
        centerYPosition = 371f,
    ),

    TEMPLE(
        titleRes = R.string.temple,
        iconRes = R.drawable.temple,
        centerXPosition = 177f,
        centerYPosition = 332f,
    );

    companion object {
        /**
         * Matches on the enum constant name, ignoring case, and returns null when nothing matches.
         * For example, "faith" gives FAITH, but "holy_ghost" gives null because that entry's
         * constant is REVELATION.
         */
        fun stringToEnum(category: String): CovenantPathCategory? =
            entries.firstOrNull { it.name.equals(category, ignoreCase = true) }
    }
}
