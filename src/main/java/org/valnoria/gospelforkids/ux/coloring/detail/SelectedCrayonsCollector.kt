/*
 * For each crayon it receives, it records that crayon in the view model's selectedCrayonFlow. It
 * then emits the full crayon list downstream, with isSelected set by id match.
 */
package org.valnoria.gospelforkids.ux.coloring.detail

import kotlinx.coroutines.flow.FlowCollector
import org.valnoria.gospelforkids.model.data.coloring.Crayon
import org.valnoria.gospelforkids.model.data.coloring.crayons

private class SelectedCrayonsCollector(
    private val collector: FlowCollector<List<Crayon>>,
    private val model: ColoringPageDetailViewModel
) : FlowCollector<Crayon> {
    override suspend fun emit(value: Crayon) {

        model.selectedCrayonFlow.value = value

        // For example, with crayons of ids 1, 2 and 3 and a value of id 2, only the copy with id 2
        // gets isSelected true.
        val updatedCrayons = crayons.map { crayon ->
            crayon.copy(isSelected = crayon.id == value.id)
        }

        collector.emit(updatedCrayons)
    }
}
