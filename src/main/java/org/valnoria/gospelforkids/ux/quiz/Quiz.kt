/*
 * Holds the ordered questions that make up one quiz.
 */
package org.valnoria.gospelforkids.ux.quiz

data class Quiz(
    val questions: List<QuizQuestion>,
)
