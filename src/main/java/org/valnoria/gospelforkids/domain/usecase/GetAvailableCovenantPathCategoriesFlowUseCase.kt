/*
 * Builds a live list of covenant path categories from six activity content repositories, following
 * the language stored in internal preferences. Each activity flow asks its repository again
 * whenever the language changes. invoke combines the latest results of all six into one list
 * without duplicates. Nothing is queried until the flow returned by invoke is collected.
 */
package org.valnoria.gospelforkids.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource
import org.valnoria.gospelforkids.model.repository.ColoringContentRepository
import org.valnoria.gospelforkids.model.repository.DotToDotContentRepository
import org.valnoria.gospelforkids.model.repository.FillInTheBlankContentRepository
import org.valnoria.gospelforkids.model.repository.FindItContentRepository
import org.valnoria.gospelforkids.model.repository.MatchingGamesContentRepository
import org.valnoria.gospelforkids.model.repository.MazeContentRepository

/**
 * internalPrefs is not kept as a property; it is only read once, to set up iso3LocaleFlow.
 */
class GetAvailableCovenantPathCategoriesFlowUseCase(
    private val coloringContentRepository: ColoringContentRepository,
    private val dotToDotContentRepository: DotToDotContentRepository,
    private val fillInTheBlankContentRepository: FillInTheBlankContentRepository,
    private val findItContentRepository: FindItContentRepository,
    internalPrefs: InternalPreferencesDataSource,
    private val matchingGamesContentRepository: MatchingGamesContentRepository,
    private val mazeContentRepository: MazeContentRepository,
) {
    /**
     * All six activity flows start from this one language flow, so each collector of invoke
     * collects it six times, once for each activity.
     */
    private val iso3LocaleFlow =
        internalPrefs.isoLanguageFlow

    /**
     * transformLatest cancels the repository flow for the previous language as soon as a new one
     * arrives, so categories for an old language stop being emitted.
     */
    private val coloringCategoriesFlow =
        iso3LocaleFlow.transformLatest { isoLanguage ->
            emitAll(coloringContentRepository.getAvailableCovenantPathCategoriesFlow(isoLanguage))
        }

    private val dotToDotCategoriesFlow =
        iso3LocaleFlow.transformLatest { isoLanguage ->
            emitAll(dotToDotContentRepository.getAvailableCovenantPathCategoriesFlow(isoLanguage))
        }

    /**
     * distinct in invoke keeps the first copy of each category, in the order coloring, dot-to-dot,
     * fill-in-the-blank, find-it, matching, maze. For example, coloring [A, B] and maze [B, C]
     * give [A, B, C].
     */
    private val fillInTheBlanksCategoriesFlow =
        iso3LocaleFlow.transformLatest { isoLanguage ->
            emitAll(fillInTheBlankContentRepository.getAvailableCovenantPathCategoriesFlow(isoLanguage))
        }

    private val findItCategoriesFlow =
        iso3LocaleFlow.transformLatest { isoLanguage ->
            emitAll(findItContentRepository.getAvailableCovenantPathCategoriesFlow(isoLanguage))
        }

    private val matchingGamesCategoriesFlow =
        iso3LocaleFlow.transformLatest { isoLanguage ->
            emitAll(matchingGamesContentRepository.getAvailableCovenantPathCategoriesFlow(isoLanguage))
        }

    /**
     * combine in invoke emits nothing until each of the six flows, this one included, has emitted
     * at least once. A repository that never emits holds back the whole list.
     */
    private val mazeCategoriesFlow =
        iso3LocaleFlow.transformLatest { isoLanguage ->
            emitAll(mazeContentRepository.getAvailableCovenantPathCategoriesFlow(isoLanguage))
        }

    // Merges the categories of all activity types into one list without duplicates
    operator fun invoke() =
        combine(
            coloringCategoriesFlow,
            dotToDotCategoriesFlow,
            fillInTheBlanksCategoriesFlow,
            findItCategoriesFlow,
            matchingGamesCategoriesFlow,
            mazeCategoriesFlow
        ) { arrays ->
            arrays.flatMap { it }.distinct()
        }
}
