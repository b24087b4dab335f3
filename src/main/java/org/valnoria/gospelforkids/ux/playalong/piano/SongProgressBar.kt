/*
 * Draws a song-progress bar no wider than 500dp, with a round check-mark marker for each
 * ProgressChunk entry, placed at that entry's percentage along the bar. The bar fill animates
 * toward the given progress. Each marker is filled once the raw progress reaches its percentage,
 * so a marker can turn filled before the animated fill gets there.
 */
package org.valnoria.gospelforkids.ux.playalong.piano

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.CheckCircleOutline
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import org.valnoria.gospelforkids.ui.compose.theme.AppTheme

@Composable
fun SongProgressBar(
    progress: Float,
    modifier: Modifier = Modifier
) {
    // Animates smoothly to each new progress value; only the bar fill reads this animated value.
    val animatedProgress by animateFloatAsState(progress)
    // Equals 24dp. It serves both as the bar's end padding and as the left shift applied to every
    // marker.
    val chunkIconRadius = 48.dp / 2
    // BoxWithConstraints supplies maxWidth, which the marker positions depend on.
    BoxWithConstraints(modifier.sizeIn(maxWidth = 500.dp)) {
        LinearProgressIndicator(
            progress = { animatedProgress },
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = chunkIconRadius)
                .height(24.dp)
                .align(Alignment.Center),
            color = AppTheme.extendedColors.progressColor.colorContainer,
            trackColor = MaterialTheme.colorScheme.onSurfaceVariant
        )

        // This width matches the bar's padded length. For example, at 500dp it is 476dp, so a
        // chunk at 0.5 gets an offset of 476 × 0.5 − 24 = 214dp.
        val wrapperWidth = maxWidth - chunkIconRadius

        ProgressChunk.entries.forEach { chunk ->
            val offset = (wrapperWidth * chunk.percentage) - chunkIconRadius
            Box(
                Modifier
                    .offset(offset)
                    .clip(CircleShape)
                    .background(MaterialTheme.colorScheme.background)
                    .size(36.dp)
                    .align(Alignment.CenterStart)
            ) {
                // Compares the raw progress, not the animated one.
                val icon = if (progress >= chunk.percentage) Icons.Filled.CheckCircle else Icons.Filled.CheckCircleOutline
                // The tint is picked by which icon was chosen, so a reached marker gets the
                // highlight colour.
                Image(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = Modifier.size(36.dp),
                    colorFilter = ColorFilter.tint(
                        color = if (icon == Icons.Filled.CheckCircle) AppTheme.extendedColors.studentHighlightColor.colorContainer else MaterialTheme.colorScheme.outline
                    ),
                )
            }
        }
    }
}
