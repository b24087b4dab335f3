/*
 * Draws a stateless play/pause control for spoken text: a round button whose icon and
 * accessibility label follow isPlaying, beside a fixed caption. The caller owns the playback
 * state. A tap only calls onPlayPause, and the widget changes only when the caller passes a new
 * isPlaying value.
 */
package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.valnoria.gospelforkids.R

@Composable
fun TextToSpeechPlayer(
    modifier: Modifier = Modifier,
    isPlaying: Boolean,
    onPlayPause: () -> Unit,
) {
    // The icon shows the action a tap will take: Pause while playing and PlayArrow while stopped.
    val icon = if (isPlaying) Icons.Default.Pause else Icons.Default.PlayArrow
    // The label is picked from the same flag as the icon, so screen readers announce the action
    // that is drawn.
    val contentDescriptionId =
        if (isPlaying) R.string.content_description_pause else R.string.content_description_play

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Clip comes before clickable and background, so the ripple and the fill stay inside the
        // circle instead of the square 34dp box.
        Box(
            modifier = Modifier
                .size(34.dp)
                .clip(CircleShape)
                .clickable(onClick = onPlayPause)
                .background(MaterialTheme.colorScheme.primary)
        ) {
            // Padding keeps the glyph off the circle's edge, and onPrimary keeps it in contrast
            // with the primary fill.
            Icon(
                imageVector = icon,
                contentDescription = stringResource(contentDescriptionId),
                modifier = Modifier
                    .padding(4.dp)
                    .align(Alignment.Center),
                tint = MaterialTheme.colorScheme.onPrimary
            )
        }

        // The caption stays the same in both states.
        Text(
            text = stringResource(R.string.listen_to_this),
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.Medium
        )
    }
}
