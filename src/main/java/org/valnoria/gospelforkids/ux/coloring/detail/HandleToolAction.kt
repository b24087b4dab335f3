/*
 * Forwards a coloring tool action to the view model's onColoringToolAction handler.
 */
package org.valnoria.gospelforkids.ux.coloring.detail

import org.valnoria.gospelforkids.domain.enums.ToolAction

private fun ColoringPageDetailViewModel.handleToolAction(action: ToolAction) {
    onColoringToolAction(action)
}
