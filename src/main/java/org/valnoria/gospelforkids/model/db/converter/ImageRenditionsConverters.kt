/*
 * Room converters that map ImageRenditions to and from its raw string column.
 */
package org.valnoria.gospelforkids.model.db.converter

import androidx.room.TypeConverter
import org.valnoria.mobile.image.ImageRenditions

object ImageRenditionsConverters {
    @TypeConverter
    fun fromStringToImageRenditions(value: String?): ImageRenditions? {
        return value?.let { ImageRenditions(it) }
    }

    @TypeConverter
    fun fromImageRenditionsToString(value: ImageRenditions?): String? {
        // Null or blank renditions are stored as null, so they read back as null rather than as an
        // object wrapping blank text.
        return if (value == null || value.imageRenditions.isNullOrBlank()) {
            null
        } else {
            value.imageRenditions ?: ""
        }
    }
}
