/*
 * Launches onPaintBrushSizeChanged with the new size in the view model's coroutine scope.
 */
package org.valnoria.gospelforkids.ux.coloring.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

private fun ColoringPageDetailViewModel.changePaintBrushSize(size: Float) {
    viewModelScope.launch { onPaintBrushSizeChanged(size) }
}
