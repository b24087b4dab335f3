/*
 * Lists the extra activity choices, pairing each with a drawable and a string resource so one
 * value supplies both the icon and the label.
 */
package org.valnoria.gospelforkids.model.data.moreActivities

import org.valnoria.gospelforkids.R

enum class MoreActivitiesOption(val imageResId:Int, val labelResId: Int) {
    GOSPEL_LIBRARY(R.drawable.gospel_library, R.string.gospel_library),
    MEDIA_LIBRARY(R.drawable.gospel_media, R.string.gospel_media),
    SACRED_MUSIC(R.drawable.sacred_music, R.string.sacred_music),
    FAMILY_SEARCH(R.drawable.family_search, R.string.family_search),
}
