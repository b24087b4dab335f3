/*
 * Renders a memorization screen from a MemorizeUiState by collecting its flows with lifecycle
 * awareness, showing an image, the passage text and a bottom row of controls. The layout depends
 * on orientation and window size: in landscape the image appears beside the text only on medium or
 * expanded windows, and in portrait it sits above the text. Pinch zoom and slider moves are held
 * in local state and reported back through the state's callbacks. Zoom is reported on every
 * gesture event, while the slider is reported only when a drag ends.
 */
package org.valnoria.gospelforkids.ux.articlesOfFaith.memorize

import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.model.data.memorize.DisplayMode
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState
import org.valnoria.gospelforkids.ui.compose.theme.AppTheme
import org.valnoria.gospelforkids.ui.compose.widget.UnderlinedRedactedText
import org.valnoria.gospelforkids.ui.compose.windowSizeIfPreview
import org.valnoria.mobile.ui.compose.WindowSize

@Composable
fun MemorizeContent(
    uiState: MemorizeUiState,
    modifier: Modifier = Modifier,
) {
    val text by uiState.textFlow.collectAsStateWithLifecycle()
    val ranges by uiState.rangesFlow.collectAsStateWithLifecycle()
    val slider by uiState.sliderPositionFlow.collectAsStateWithLifecycle()
    val displayMode by uiState.displayModeFlow.collectAsStateWithLifecycle()
    val imageResourceId by uiState.aofImageResourceIdFlow.collectAsStateWithLifecycle()
    // This is a local copy keyed on the collected value, so dragging changes only this copy. A new
    // emission from sliderPositionFlow replaces it, but re-emitting the same value keeps the local
    // position.
    var sliderPosition by remember(slider) { mutableFloatStateOf(slider) }
    val windowSize = windowSizeIfPreview()
    val initialScale by uiState.initialScaleFlow.collectAsStateWithLifecycle()
    // Keyed on initialScale, so a new initial scale from the state discards any zoom applied
    // since.
    var scale by remember(initialScale) { mutableFloatStateOf(initialScale) }

    // Defined once as a lambda so both orientation branches place the same text with the same
    // gesture handling. Blank text renders nothing there. The font is 16sp times scale, so a scale
    // of 1.5 gives 24sp.
    val underlinedRedactedText = @Composable {
        if (text.isNotBlank()) {
            UnderlinedRedactedText(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 24.dp)
                    .pointerInput(Unit) {
                        detectTransformGestures { _, _, zoom, _ ->
                            // pinch-to-zoom never shrinks the text below its original size
                            val newScale = scale * zoom
                            // For example, a scale of 1.2 pinched by 0.5 gives 0.6, which is
                            // raised to 1. A scale of 1.5 spread by 2 gives 3, since there is no
                            // upper limit. The callback fires even when the value is clamped.
                            scale = if (newScale < 1f) 1f else newScale
                            uiState.onScaleChanged(scale)
                        }
                    },
                text = text,
                ranges = ranges,
                style = TextStyle(fontSize = 16.sp * scale),
            )
        }
    }

    Column(
        modifier = modifier
            .padding(16.dp)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Both branches give their content weight(1f), so the passage takes the height left over
        // after the control row.
        if (AppTheme.isLandscape()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .weight(1f),
                verticalAlignment = Alignment.Top,
            ) {
                // On compact landscape windows the image is skipped, so the text gets the full row
                // width. Otherwise the image column takes 30% of the width, and the image is a
                // square clipped to a circle.
                if (windowSize == WindowSize.MEDIUM || windowSize == WindowSize.EXPANDED) {
                    Column(
                        modifier = Modifier
                            .padding(16.dp)
                            .fillMaxWidth(0.3f)
                            .fillMaxHeight(1f),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Image(
                            modifier = Modifier
                                .fillMaxWidth(1f)
                                .aspectRatio(1f)
                                .clip(CircleShape),
                            painter = painterResource(id = imageResourceId),
                            contentDescription = null,
                            contentScale = ContentScale.FillWidth
                        )
                    }
                }
                // Placed after the image column in the Row, so its fillMaxSize covers the width
                // that remains.
                underlinedRedactedText()
            }
        } else {
            // In portrait the image keeps its intrinsic size and is centered above the text.
            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(
                    modifier = Modifier
                        .clip(CircleShape),
                    painter = painterResource(id = imageResourceId),
                    contentDescription = null,
                )
                underlinedRedactedText()
            }
        }
        // Sits outside the weighted area, so it stays below the passage in both orientations.
        Row(
            verticalAlignment = Alignment.Top,
        ) {
            IconButton(
                onClick = uiState.onToggleDisplayMode,
            ) {
                Icon(
                    painter = painterResource(
                        id = if (displayMode == DisplayMode.FIRST) {
                            R.drawable.ic_first_letters
                        } else {
                            R.drawable.ic_hide_all_letters
                        },
                    ),
                    contentDescription = null,
                )
            }
            // Uses the Slider default range of 0 to 1, so positions from the state are expected in
            // that range.
            Slider(
                modifier = Modifier.padding(horizontal = 16.dp),
                value = sliderPosition,
                onValueChange = { sliderPosition = it },
                onValueChangeFinished = { uiState.onSliderPositionChanged(sliderPosition) },
            )
        }
    }
}

@Preview
@Composable
private fun Preview() {
    // Fixed flows and no-op callbacks, so the preview shows static content. No ranges are passed
    // to the text, and the toggle's first-letters drawable stands in for the image.
    val uiState = MemorizeUiState(
        textFlow = MutableStateFlow("Lorem ipsum dolor sit amet"),
        rangesFlow = MutableStateFlow(emptyList()),
        sliderPositionFlow = MutableStateFlow(.5f),
        displayModeFlow = MutableStateFlow(DisplayMode.FIRST),
        initialScaleFlow = MutableStateFlow(1f),
        aofImageResourceIdFlow = MutableStateFlow(R.drawable.ic_first_letters),
        breadcrumbUiState = BreadcrumbUiState(),
        isPlayingFlow = MutableStateFlow(false),
        titleFlow = MutableStateFlow(""),
        onPlayPause = { },
        onToggleDisplayMode = { },
        onSliderPositionChanged = { },
        onScaleChanged = { },
    )
    Surface {
        MemorizeContent(
            uiState = uiState,
        )
    }
}
