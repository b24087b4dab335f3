package org.valnoria.gospelforkids.model.data.moreActivities

import org.valnoria.gospelforkids.R

/**
 * Each option pairs a drawable resource with its label string resource.
 */
enum class MoreActivitiesOption(val imageResId:Int, val labelResId: Int) {
    GOSPEL_LIBRARY(R.drawable.gospel_library, R.string.gospel_library),
    GOSPEL_MEDIA(R.drawable.gospel_media, R.string.gospel_media)
}
