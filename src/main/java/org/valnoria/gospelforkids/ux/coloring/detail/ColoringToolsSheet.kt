/*
 * Builds the bottom sheet where the child picks a paint brush and a brush size. Selection and size
 * come in as state flows and go back out only through callbacks, so the caller owns the real
 * state. The caller must feed a new value into the flows for the sheet to show it. The slider
 * keeps its own local position while dragging. It reports only the final value, which lets the
 * caller update once per drag instead of on every frame. The fill brush hides the size controls
 * but keeps the row height.
 */
package org.valnoria.gospelforkids.ux.coloring.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.model.data.coloring.PaintBrush
import org.valnoria.gospelforkids.ui.compose.widget.ButtonGroup
import org.valnoria.gospelforkids.ui.compose.widget.ButtonGroupItem

@Composable
fun ColoringToolsSheet(
    selectedPaintBrushFlow: StateFlow<PaintBrush>,
    brushSizeFlow: StateFlow<Float> = MutableStateFlow(0f),
    onPaintBrushSelected: (PaintBrush) -> Unit,
    onBrushSizeChanged: (Float) -> Unit,
    onDoneClick: () -> Unit,
) {

    // Makes one button per PaintBrush entry, in enum order, holding the brush itself so a tap can
    // be mapped back to it.
    val brushOptions = PaintBrush.entries.map {
        ButtonGroupItem(
            it.imageVector(),
            stringResource(it.contentDescriptionResId),
            it
        )
    }
    val selectedPaintBrush by selectedPaintBrushFlow.collectAsStateWithLifecycle()
    // Looks up the button whose obj equals the collected brush; first throws if none matches, so
    // each brush the flow can emit needs an item here.
    val selectedBrush = brushOptions.first { it.obj == selectedPaintBrush }
    val brushSize by brushSizeFlow.collectAsStateWithLifecycle()
    // Keyed on brushSize, so a new value from the flow resets the local slider position. For
    // example, the flow emits 40, the child drags to 60 and the caller stores 60: the key changes
    // and the state is rebuilt at 60. If the caller ignores the change, the slider stays at 60.
    val sliderPosition = remember(brushSize) { mutableFloatStateOf(brushSize) }

    Surface {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surfaceContainer)
                .padding(bottom = 16.dp)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = stringResource(R.string.coloring_bottom_sheet_title),
                    modifier = Modifier.weight(1f)
                )
                TextButton(onClick = onDoneClick) { Text(stringResource(R.string.action_done)) }
            }

            ButtonGroup(
                items = brushOptions,
                selected = selectedBrush,
                onSelected = { it.obj?.let(onPaintBrushSelected) },
            )

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The fill tool has no stroke width, so the size slider and its end markers are
                // shown only for the other brushes.
                if (selectedPaintBrush != PaintBrush.FILL) {
                    // The small dot on the left and the larger dot on the right mark the thin and
                    // thick ends of the slider.
                    Box(
                        modifier = Modifier
                            .size(10.dp)
                            .clip(CircleShape)
                            .background(MaterialTheme.colorScheme.primary)
                    )

                    Slider(
                        modifier = Modifier.fillMaxWidth(.86f),
                        value = sliderPosition.floatValue,
                        onValueChange = { sliderPosition.floatValue = it },
                        onValueChangeFinished = { onBrushSizeChanged(sliderPosition.floatValue) },
                        valueRange = 8f..96f
                    )

                    Box(
                        modifier = Modifier
                            .size(20.dp)
                            .clip(CircleShape)
                            .background(MaterialTheme.colorScheme.primary)
                    )
                } else {
                    // Invisible placeholder keeps the row height when the fill tool has no size
                    Slider(
                        modifier = Modifier,
                        value = .5f,
                        onValueChange = { },
                        colors = SliderDefaults.colors(
                            thumbColor = Color.Transparent,
                            activeTrackColor = Color.Transparent,
                            inactiveTrackColor = Color.Transparent,
                        ),
                    )
                }
            }
        }
    }
}
