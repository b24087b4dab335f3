/*
 * Draws a round, half-transparent clickable backdrop with a centered 36dp icon in theme colors,
 * and previews it as a play/pause toggle.
 */
package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

@Composable
fun RoundButton(
    vector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The caller's modifier comes first in the chain, so any size or padding it sets decides the
    // area the circle fills and that takes clicks; with no size given, the box wraps the icon.
    Box(
        modifier
            .background(SolidColor(MaterialTheme.colorScheme.onSurfaceVariant), CircleShape, alpha = .5f)
            .clickable(onClick = onClick)
    ) {
        Icon(
            vector,
            contentDescription,
            Modifier
                .align(Alignment.Center)
                .size(36.dp),
            tint = MaterialTheme.colorScheme.onTertiaryContainer
        )
    }
}

@Composable
private fun RoundButtonPreview() {
    // Holds only 0 or 1, so one integer is enough to pick between the two icons.
    var iconState by remember { mutableIntStateOf(0) }

    Surface {
        // Toggles between the play and pause icons on each click
        val icon = if (iconState == 0) Icons.Filled.PlayArrow else Icons.Filled.Pause
        // Computing 1 - iconState maps 0 to 1 and 1 to 0, and remember keeps the same click lambda
        // across recompositions.
        RoundButton(icon, null, onClick = remember { { iconState = 1 - iconState } })
    }
}
