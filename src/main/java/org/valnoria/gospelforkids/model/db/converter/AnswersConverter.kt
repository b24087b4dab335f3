/*
 * Room type converters that store a List<Answer> in one text column as a JSON array and read it
 * back with the default Json instance.
 */
package org.valnoria.gospelforkids.model.db.converter

import androidx.room.TypeConverter
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.valnoria.gospelforkids.model.db.content.quiz.Answer

object AnswersConverter {

    @JvmStatic
    @TypeConverter
    fun fromAnswerListToJson(value: List<Answer>): String {
        return Json.encodeToString(serializer = ListSerializer(Answer.serializer()), value = value)
    }

    @JvmStatic
    @TypeConverter
    fun fromJsonToAnswerList(value: String): List<Answer> {
        // Malformed or non-array text throws instead of giving an empty list.
        return Json.decodeFromString(deserializer = ListSerializer(Answer.serializer()), string = value)
    }
}
