/*
 * Lets a row be dragged sideways to uncover an action area behind it, which runs the action when
 * tapped. One AnchoredDraggableState is created up front and receives its real END anchor once the
 * background is measured. The caller's content gets this state and must shift itself by its
 * offset, because the drag modifier only tracks the gesture. Tapping the error-colored background
 * calls onSwipe and then animates back to START; with enabled false no drag is attached, but the
 * tap still works.
 */
package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.animation.core.spring
import androidx.compose.animation.splineBasedDecay
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.DraggableAnchorsConfig
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import org.valnoria.gospelforkids.R

/**
 * Centers a delete icon tinted for the error background and labelled with the remove string.
 */
private val swipeToBackgroundActionContent: @Composable BoxWithConstraintsScope.() -> Unit = {
    val alignment: Alignment = Alignment.Center
    val modifier = Modifier
        .align(alignment)
    Icon(
        imageVector = Icons.Default.Delete,
        contentDescription = stringResource(R.string.action_remove),
        modifier = modifier,
        tint = MaterialTheme.colorScheme.onError,
    )
}

@Composable
fun SwipeToBackgroundAction(
    enabled: Boolean,
    onSwipe: () -> Unit,
    background: @Composable (BoxWithConstraintsScope.() -> Unit),
    content: @Composable (BoxWithConstraintsScope.(AnchoredDraggableState<DragValue>) -> Unit)
) {
    val density = LocalDensity.current
    val scope = rememberCoroutineScope()

    val state = remember {
        AnchoredDraggableState(
            initialValue = DragValue.START,
            anchors = DraggableAnchors {
                // Both anchors start at 0, so nothing can move until the measured anchors replace
                // them.
                DragValue.START at 0f
                DragValue.END at 0f
            },
            positionalThreshold = { distance -> distance * 0.6f },
            velocityThreshold = { with(density) { 100f.dp.toPx() } },
            snapAnimationSpec = spring(),
            decayAnimationSpec = splineBasedDecay(density),
            confirmValueChange = { _ ->
                true
            }
        )
    }

    val swipeModifier = Modifier.anchoredDraggable(state, Orientation.Horizontal)
    BoxWithConstraints(
        modifier = Modifier.fillMaxWidth()
            .then(
                if (enabled) {
                    // swiping is only enabled when requested
                    swipeModifier
                } else {
                    Modifier
                }
            )
    ) {
        // Background
        BoxWithConstraints(
            modifier = Modifier.matchParentSize()
                .background(MaterialTheme.colorScheme.error, RectangleShape)
                .clickable(onClick = remember(onSwipe, scope) {
                    {
                        // onSwipe runs first, then the coroutine slides the row back to START so
                        // it is closed after the action.
                        onSwipe()
                        scope.launch {
                            state.animateTo(DragValue.START)
                        }
                    }
                })
        ) {
            // Anchors depend on the measured size of the background
            val anchorsConfig: DraggableAnchorsConfig<DragValue>.() -> Unit = remember(this, density) {
                {
                    DragValue.START at 0f
                    // END lies one row height to the left, the width of the square area below, so
                    // the open row uncovers exactly that square: a 72 dp row at density 2.5 gives
                    // -180 px.
                    DragValue.END at -with(density) { maxHeight.toPx() }
                }
            }
            // Called on every composition of this block; the config lambda is only re-created when
            // the constraints scope or density changes.
            state.updateAnchors(DraggableAnchors(anchorsConfig))

            BoxWithConstraints(
                modifier = Modifier.align(Alignment.CenterEnd)
                    .fillMaxHeight(1f)
                    .aspectRatio(1f)
            ) {
                background()
            }
        }

        // Composed after the background so it draws over it and hides the action until dragged
        // aside.
        content.invoke(this, state)
    }
}

enum class DragValue { START, END }
