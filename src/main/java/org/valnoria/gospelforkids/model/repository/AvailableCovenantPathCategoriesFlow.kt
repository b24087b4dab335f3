/*
 * Wraps a flow of matching-game lists so that collecting it yields each list's distinct
 * categories. Nothing runs until collect is called, and each upstream list gives one downstream
 * emission.
 */
package org.valnoria.gospelforkids.model.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.valnoria.gospelforkids.domain.enums.CovenantPathCategory
import org.valnoria.gospelforkids.model.db.content.matchinggames.MatchingGameEntity

class AvailableCovenantPathCategoriesFlow(val source: Flow<List<MatchingGameEntity>>) : Flow<List<CovenantPathCategory>> {

    override suspend fun collect(collector: FlowCollector<List<CovenantPathCategory>>) {
        val availableCovenantPathCategoriesCollector = AvailableCovenantPathCategoriesCollector(collector)
        // Suspends in the caller's coroutine until the source flow completes.
        source.collect(availableCovenantPathCategoriesCollector)
    }

}
