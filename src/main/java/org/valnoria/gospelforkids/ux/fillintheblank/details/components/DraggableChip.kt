/*
 * Draws one word as a pill-shaped chip whose border is primary when selected and outline-colored
 * otherwise. Taps on the Surface do nothing; onClick is reached only through the semantics click
 * action, which accessibility services can trigger, and the word doubles as the spoken
 * description.
 */
package org.valnoria.gospelforkids.ux.fillintheblank.details.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.valnoria.gospelforkids.ui.compose.theme.PreviewTheme

@Composable
fun DraggableChip(
    modifier: Modifier = Modifier,
    text: String,
    elevation: Dp = 0.dp,
    selected: Boolean,
    onClick: () -> Unit = {}
) {
    // The border color is the only visual difference between selected and unselected chips; the
    // fill and text stay the same.
    val primary = if (selected) {
        MaterialTheme.colorScheme.primary
    } else {
        MaterialTheme.colorScheme.outline
    }
    Surface(
        onClick = {},
        border = BorderStroke(1.dp, primary),
        shadowElevation = elevation,
        shape = CircleShape,
        color = MaterialTheme.colorScheme.surfaceContainerLowest,
        modifier = modifier.semantics {
            contentDescription = text
            // Registers a click action labelled with the word; it runs the caller's onClick and
            // returns true to report the action as handled.
            onClick(label = text) {
                onClick()
                true
            }
        }
    ) {
        // heightIn keeps the chip at least 48dp tall even when the 24sp text is shorter, while
        // larger text can still grow it.
        Row(Modifier.heightIn(min = 48.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = text,
                fontSize = 24.sp,
                modifier = Modifier.padding(horizontal = 16.dp)
            )
        }
    }
}

/**
 * Shows one flat and one 5dp-elevated unselected chip, each rendered in light and dark theme.
 */
@PreviewLightDark
@Composable
private fun ChipPreview() {
    PreviewTheme {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            DraggableChip(
                text = "Text",
                selected = false,
            )
            DraggableChip(
                text = "Text",
                elevation = 5.dp,
                selected = false,
            )
        }
    }
}
