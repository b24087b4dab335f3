/*
 * Room type converters that keep a List<Choice> in one column as JSON text; the two functions must
 * stay inverse so that stored rows decode again.
 */
package org.valnoria.gospelforkids.model.db.converter

import androidx.room.TypeConverter
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.valnoria.gospelforkids.model.db.content.matchinggames.Choice

object ChoicesConverter {

    @JvmStatic
    @TypeConverter
    fun fromJsonToList(value: String): List<Choice> {
        return Json.decodeFromString(deserializer = ListSerializer(Choice.serializer()), string = value)
    }

    @JvmStatic
    @TypeConverter
    fun fromListToJson(value: List<Choice>): String {
        // An empty list is stored as "[]", not as null.
        return Json.encodeToString(serializer = ListSerializer(Choice.serializer()), value = value)
    }
}
