/*
 * Holds the state of a drag in progress, with every property backed by mutableStateOf so that
 * composables reading a property recompose when it is assigned.
 */
package org.valnoria.gospelforkids.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset

internal class DragTargetInfo {
    var isDragging: Boolean by mutableStateOf(false)
    var dragPosition: Offset by mutableStateOf(Offset.Zero)
    var dragOffset: Offset by mutableStateOf(Offset.Zero)
    /**
     * A nullable composable taking an Any? argument, which starts as null.
     */
    var draggableComposable: (@Composable (Any?) -> Unit)? by mutableStateOf(null)
    var dataToDrop: Any? by mutableStateOf(null)
}
