/*
 * Room converters that store a BookType as its enum constant name and turn that name back into the
 * constant when reading.
 */
package org.valnoria.gospelforkids.model.db.converter

import androidx.room.TypeConverter
import org.valnoria.gospelforkids.model.data.BookType

object BookTypeConverters {

    @TypeConverter
    fun fromStringToBookType(value: String?): BookType? {
        return try {
            value?.let { BookType.valueOf(it) }
        } catch (ignore: Exception) {
            null
        }
    }

    @TypeConverter
    fun fromBookTypeToString(value: BookType): String {
        return value.name
    }
}
