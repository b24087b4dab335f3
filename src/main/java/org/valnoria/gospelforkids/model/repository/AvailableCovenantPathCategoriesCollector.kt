/*
 * Turns each emitted list of matching games into one list of their covenant path categories and
 * forwards it to the wrapped collector, so an upstream game flow can feed a downstream category
 * flow.
 */
package org.valnoria.gospelforkids.model.repository

import kotlinx.coroutines.flow.FlowCollector
import org.valnoria.gospelforkids.domain.enums.CovenantPathCategory
import org.valnoria.gospelforkids.model.db.content.matchinggames.MatchingGameEntity

class AvailableCovenantPathCategoriesCollector(
    private val collector: FlowCollector<List<CovenantPathCategory>>
) : FlowCollector<List<MatchingGameEntity>> {

    override suspend fun emit(value: List<MatchingGameEntity>) {
        // Categories keep first-seen order after distinct(). An empty game list still emits an
        // empty category list rather than being skipped.
        buildList {
            value.forEach {
                addAll(it.covenantPathCategories)
            }
        }
            .distinct()
            .also {
                collector.emit(it)
            }
    }

}
