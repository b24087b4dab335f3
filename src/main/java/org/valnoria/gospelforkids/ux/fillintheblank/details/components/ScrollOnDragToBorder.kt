/*
 * Lets a drag scroll a list by resting near its top or bottom edge. Caller content fills a Box,
 * and two 12dp-tall drop strips are laid over its top and bottom edges. While the drag stays on a
 * strip, a coroutine keeps calling animateScrollBy on the given ScrollState in 250px steps, toward
 * the start at the top and toward the end at the bottom. The same ScrollState must drive the
 * content's verticalScroll, as in the preview.
 */
package org.valnoria.gospelforkids.ux.fillintheblank.details.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import org.valnoria.gospelforkids.ui.compose.DragTarget
import org.valnoria.gospelforkids.ui.compose.DraggableScreen
import org.valnoria.gospelforkids.ui.compose.DropItem

@Composable
fun ScrollOnDragToBorder(modifier: Modifier = Modifier, scrollState: ScrollState, content: @Composable BoxScope.() -> Unit) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Content is placed before the strips, so the strips are drawn above it in the Box.
        content()

        // Keeps scrolling while the drag stays on the border; the LaunchedEffect restarts it when isInBounds changes
        val scroll = remember<suspend (Boolean, Float) -> Unit>(scrollState) {
            { isInBounds, amount ->
                while (isInBounds) {
                    // Each call suspends until its tween ends, so the list moves in repeated
                    // linear steps; nothing in the loop changes isInBounds, so it ends only when
                    // its LaunchedEffect is cancelled, and it does nothing when called with false.
                    scrollState.animateScrollBy(amount, tween(easing = LinearEasing))
                }
            }
        }

        //Top
        val itemModifier = Modifier.fillMaxWidth().height(12.dp)
        // The Boolean given to this content is treated as whether the drag is over the strip;
        // keying LaunchedEffect on it cancels a running scroll when it changes and starts a new
        // loop when it turns true.
        DropItem(modifier = itemModifier.align(Alignment.TopCenter)) { isInBounds, _ ->
            LaunchedEffect(isInBounds) {
                scroll(isInBounds, -250f)
            }
        }

        DropItem(modifier = itemModifier.align(Alignment.BottomCenter)) { isInBounds, _ ->
            LaunchedEffect(isInBounds) {
                scroll(isInBounds, 250f)
            }
        }
    }
}

/**
 * One hundred numbered rows make the Column tall enough to scroll while the chip is dragged to
 * either edge.
 */
@Preview
@Composable
private fun ScrollOnDragToBorderPreview() {
    val scrollState = rememberScrollState()
    val data = "Data"

    DraggableScreen(Modifier) {
        ScrollOnDragToBorder(scrollState = scrollState) {
            Column(
                modifier = Modifier.verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                Text(
                    "Long press and drag chip to bottom/top border of the screen to scroll the list while dragging",
                    textAlign = TextAlign.Center
                )

                DragTarget(
                    modifier = Modifier,
                    dataToDrop = data,
                    onDragStart = { }
                ) {
                    DraggableChip(text = data, selected = false)
                }

                (0..99).forEach {
                    Text(it.toString(), modifier = Modifier.fillMaxWidth())
                }
            }
        }
    }
}
