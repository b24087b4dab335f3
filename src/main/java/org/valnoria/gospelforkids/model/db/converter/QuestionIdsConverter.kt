/*
 * Room converters that persist a List<QuestionId> as a JSON array, each element written in
 * whatever form QuestionId.serializer() produces.
 */
package org.valnoria.gospelforkids.model.db.converter

import androidx.room.TypeConverter
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.valnoria.gospelforkids.model.value.QuestionId

object QuestionIdsConverter {

    @JvmStatic
    @TypeConverter
    fun fromQuestionIdListToJson(value: List<QuestionId>): String {
        return Json.encodeToString(serializer = ListSerializer(QuestionId.serializer()), value = value)
    }

    @JvmStatic
    @TypeConverter
    fun toQuestionIdListFromJson(value: String): List<QuestionId> {
        // Stored text must match that serializer's form, or decoding throws.
        return Json.decodeFromString(deserializer = ListSerializer(QuestionId.serializer()), string = value)
    }
}
