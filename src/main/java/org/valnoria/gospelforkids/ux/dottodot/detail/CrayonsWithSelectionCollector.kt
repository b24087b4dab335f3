/*
 * Turns each crayon emitted upstream into the full crayon list with only that crayon flagged as
 * selected, after first recording it in the use case's selectedCrayonFlow.
 */
package org.valnoria.gospelforkids.ux.dottodot.detail

import kotlinx.coroutines.flow.FlowCollector
import org.valnoria.gospelforkids.model.data.coloring.Crayon
import org.valnoria.gospelforkids.model.data.coloring.crayons

internal class CrayonsWithSelectionCollector(
    private val collector: FlowCollector<List<Crayon>>,
    private val useCase: GetDotToDotDetailUiStateUseCase,
) : FlowCollector<Crayon> {

    override suspend fun emit(value: Crayon) {
        useCase.selectedCrayonFlow.value = value
        collector.emit(
            crayons.map { it.copy(isSelected = it.id == value.id) }
        )
    }
}
