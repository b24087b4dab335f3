/*
 * Turns a stream of crayons into a stream of crayon lists. It does this when collected, by routing
 * the upstream crayonFlow through a SelectedCrayonsCollector bound to the view model.
 */
package org.valnoria.gospelforkids.ux.coloring.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.valnoria.gospelforkids.model.data.coloring.Crayon

private class SelectedCrayonsFlow(
    private val crayonFlow: Flow<Crayon>,
    private val model: ColoringPageDetailViewModel
) : Flow<List<Crayon>> {
    override suspend fun collect(collector: FlowCollector<List<Crayon>>) {
        crayonFlow.collect(SelectedCrayonsCollector(collector, model))
    }
}
