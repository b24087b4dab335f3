/*
 * Launches onPaintBrushSelected for the chosen brush in the view model's coroutine scope.
 */
package org.valnoria.gospelforkids.ux.coloring.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.valnoria.gospelforkids.model.data.coloring.PaintBrush

private fun ColoringPageDetailViewModel.selectPaintBrush(paintBrush: PaintBrush) {
    viewModelScope.launch { onPaintBrushSelected(paintBrush) }
}
