/*
 * Room converters that store a plain List<String> as one JSON array column and restore it; Json
 * escapes quotes and commas inside entries, so they survive the round trip.
 */
package org.valnoria.gospelforkids.model.db.converter

import androidx.room.TypeConverter
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

object PlaylistSongsConverter {

    @JvmStatic
    @TypeConverter
    fun fromJsonToStringList(value: String): List<String> {
        return Json.decodeFromString(deserializer = ListSerializer(String.serializer()), string = value)
    }

    @JvmStatic
    @TypeConverter
    fun fromStringListToJson(value: List<String>): String {
        return Json.encodeToString(serializer = ListSerializer(String.serializer()), value = value)
    }
}
