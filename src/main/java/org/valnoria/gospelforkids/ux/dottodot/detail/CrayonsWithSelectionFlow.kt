/*
 * Wraps a flow of the current crayon as a flow of crayon lists, collecting upstream through a
 * CrayonsWithSelectionCollector that records each selection and marks it in the list.
 */
package org.valnoria.gospelforkids.ux.dottodot.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.valnoria.gospelforkids.model.data.coloring.Crayon

internal class CrayonsWithSelectionFlow(
    private val flow: Flow<Crayon>,
    private val useCase: GetDotToDotDetailUiStateUseCase,
) : Flow<List<Crayon>> {
    override suspend fun collect(collector: FlowCollector<List<Crayon>>) {
        return flow.collect(CrayonsWithSelectionCollector(collector, useCase))
    }
}
