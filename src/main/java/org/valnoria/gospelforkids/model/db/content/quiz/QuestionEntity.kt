/*
 * Room entity for the Question table, keyed by QuestionId; the answer list goes through
 * AnswersConverter into one text column, the same form the DAO binds and reads.
 */
package org.valnoria.gospelforkids.model.db.content.quiz

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import kotlinx.serialization.Serializable
import org.valnoria.gospelforkids.model.db.converter.AnswersConverter
import org.valnoria.gospelforkids.model.value.QuestionId

@Serializable
@Entity(tableName = "Question")
data class QuestionEntity(
    @PrimaryKey
    val id: QuestionId,
    @TypeConverters(AnswersConverter::class)
    val answers: List<Answer>,
    val text: String,
)
