/*
 * Lets a composable be long-pressed and dragged across a screen, then dropped onto another region.
 * DraggableScreen creates one shared DragTargetInfo and provides it through LocalDragTargetInfo.
 * Each DragTarget writes into it the dragged data, its start position, the accumulated offset and
 * its content to show while dragging. DraggableScreen draws that content enlarged near the finger,
 * and each DropItem checks whether the drag point falls inside its window bounds. DragTarget and
 * DropItem share that state only inside a DraggableScreen; outside one they read the local's
 * default instead.
 */
package org.valnoria.gospelforkids.ui.compose

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize

/**
 * Drag and drop support:
 *
 * A DragTarget inside a DraggableScreen can be long-pressed and dragged around
 * DragTarget and DropItem can provide completely different composables
 * Only DropItem is responsible for dropping dataToDrop
 */

private const val TOP_OFFSET = 40

/**
 * This default is used only when no DraggableScreen provides a value higher up the tree.
 */
private val LocalDragTargetInfo = compositionLocalOf { DragTargetInfo() }

@Composable
fun <T> DragTarget(
    modifier: Modifier,
    dataToDrop: T,
    onDragStart: () -> Unit,
    content: @Composable (Boolean) -> Unit,
) {
    // The target's top-left corner in window coordinates, refreshed on each layout so a drag
    // starts from where the item is now.
    var currentPosition by remember { mutableStateOf(Offset.Zero) }
    val currentState = LocalDragTargetInfo.current

    Box(
        modifier = modifier
            .onGloballyPositioned {
                currentPosition = it.localToWindow(Offset.Zero)
            }
            .pointerInput(dataToDrop) {
                // Keyed on dataToDrop, so the gesture detector restarts when the data changes
                // instead of keeping the old value in its callbacks.
                detectDragGesturesAfterLongPress(
                    onDragStart = {
                        currentState.dataToDrop = dataToDrop
                        currentState.isDragging = true
                        currentState.dragPosition = currentPosition
                        currentState.draggableComposable = { content(true) }
                        onDragStart()
                    },
                    onDragEnd = {
                        currentState.dragOffset = Offset.Zero
                        currentState.isDragging = false
                    },
                    onDragCancel = {
                        currentState.dragOffset = Offset.Zero
                        currentState.isDragging = false
                    },
                    onDrag = { change, dragAmount ->
                        change.consume()
                        currentState.dragOffset += dragAmount
                    },
                )
            },
        contentAlignment = Alignment.TopStart,
    ) {
        // Passes false so the item left in place can look different from the floating copy, which
        // is given true.
        content(false)
    }
}

@Composable
fun DraggableScreen(modifier: Modifier, content: @Composable BoxScope.() -> Unit) {
    // One state object per screen, kept across recompositions and shared with every descendant
    // through the composition local.
    val currentState = remember { DragTargetInfo() }

    CompositionLocalProvider(
        LocalDragTargetInfo provides currentState,
    ) {
        Box(
            modifier = modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // The overlay comes after content in the same Box, so it draws on top of it.
            content()
            if (currentState.isDragging) {
                // The floating copy's measured size; it stays zero until the first layout, so the
                // first frame is placed without the size correction.
                var targetSize by remember { mutableStateOf(IntSize.Zero) }
                Box(
                    modifier = Modifier
                        .graphicsLayer {
                            val offset = (currentState.dragPosition + currentState.dragOffset)
                            scaleX = 1.3f
                            scaleY = 1.3f
                            // Integer division on the size: a 200x100 copy at drag point (300,
                            // 500) gets translation (275, 410), shifting it left by an eighth of
                            // its width and up by half its height plus TOP_OFFSET pixels, before
                            // the 1.3 scale about its centre.
                            translationX = offset.x.minus(targetSize.width.div(8))
                            translationY = offset.y.minus(targetSize.height.div(2)).minus(TOP_OFFSET)
                        }
                        .onGloballyPositioned {
                            targetSize = it.size
                        },
                    contentAlignment = Alignment.TopStart,
                ) {
                    currentState.draggableComposable?.invoke(true)
                }
            }
        }
    }
}

@Composable
fun DropItem(
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.(isInBound: Boolean, dataToDrop: Any?) -> Unit,
) {
    val currentState = LocalDragTargetInfo.current
    // Position and offset are read during composition, so the bounds check below uses the values
    // from this item's latest recomposition.
    val currentPosition = currentState.dragPosition
    val currentOffset = currentState.dragOffset
    var isCurrentDropTarget by remember { mutableStateOf(false) }
    Box(
        modifier = modifier
            .onGloballyPositioned {
                // The drag point is the start position plus the accumulated offset; Rect.contains
                // counts the left and top edges as inside but the right and bottom edges as
                // outside.
                isCurrentDropTarget =
                    it.boundsInWindow().contains(currentPosition + currentOffset)
            },
        contentAlignment = Alignment.TopStart,
    ) {
        // Data is only handed out once the drag has ended over this item
        content(
            isCurrentDropTarget,
            if (isCurrentDropTarget && !currentState.isDragging) {
                currentState.dataToDrop
            } else null,
        )
    }
}
