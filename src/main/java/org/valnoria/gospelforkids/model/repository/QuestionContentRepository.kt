/*
 * Reads quiz questions by id and inserts or updates them in bulk, both through the question DAO
 * taken from the shared content database; the same database and utilities are passed up to
 * ContentRepository.
 */
package org.valnoria.gospelforkids.model.repository

import javax.inject.Inject
import org.valnoria.gospelforkids.model.db.content.ContentDatabase
import org.valnoria.gospelforkids.model.db.content.quiz.QuestionEntity
import org.valnoria.gospelforkids.model.value.QuestionId
import org.valnoria.gospelforkids.util.AppContentUtil
import org.valnoria.gospelforkids.util.UserContentUtil

class QuestionContentRepository @Inject constructor(
    contentDatabase: ContentDatabase,
    appContentUtil: AppContentUtil,
    userContentUtil: UserContentUtil,
) : ContentRepository(
    database = contentDatabase,
    appContentUtil = appContentUtil,
    userContentUtil = userContentUtil,
) {
    private val questionDao = contentDatabase.questionDao()

    // Read methods

    suspend fun getQuestions(questionIds: List<QuestionId>) = questionDao.getQuestions(questionIds)

    // Write methods

    suspend fun upsert(questions: List<QuestionEntity>) {
        // Spreads the list into one vararg upsert call, so every question in the list is written
        // in that single DAO call.
        questionDao.upsert(*questions.toTypedArray())
    }
}
