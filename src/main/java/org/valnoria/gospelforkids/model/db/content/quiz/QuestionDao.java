/*
 * Adds a suspending batch lookup of questions by a list of ids to the shared BaseDao operations.
 */
package org.valnoria.gospelforkids.model.db.content.quiz;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.valnoria.gospelforkids.model.db.BaseDao;

public interface QuestionDao extends BaseDao<QuestionEntity> {
    Object getQuestions(List questionIds, Continuation continuation);
}
