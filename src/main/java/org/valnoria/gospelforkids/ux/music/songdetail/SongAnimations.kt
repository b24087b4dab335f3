package org.valnoria.gospelforkids.ux.music.songdetail

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlin.math.PI
import kotlin.math.sin
import org.valnoria.gospelforkids.model.db.songs.song.Content

/**
 * Width of the song image the ranges are measured in: the 800-pixel rendition SongImage shows.
 */
private const val SONG_IMAGE_WIDTH = 800f

/**
 * The sing-along strip under the song's image once the title has gone: the syllable being sung is
 * marked by a bar under its range ("{x,width}" in the image's pixels) and a ball that bounces onto
 * it, one bounce from each syllable's start to the next one's.
 */
@Composable
fun SongAnimations(progressSeconds: Double, content: Content, modifier: Modifier = Modifier) {
    val index = content.syllables.indexOfLast { it.start <= progressSeconds }
    val syllable = content.syllables.getOrNull(index) ?: return
    val end = content.syllables.getOrNull(index + 1)?.start ?: (syllable.start + 1.0)
    val bounce = sin(PI * ((progressSeconds - syllable.start) / (end - syllable.start)).coerceIn(0.0, 1.0)).toFloat()
    val highlight = MaterialTheme.colorScheme.primary

    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
            .background(Color.Black.copy(alpha = 0.5f)),
    ) {
        val scale = size.width / SONG_IMAGE_WIDTH
        val (x, width) = syllable.range.trim('{', '}').split(',').map { it.trim().toFloat() * scale }
        val ballRadius = 6.dp.toPx()
        drawRect(highlight, topLeft = Offset(x, size.height - 8.dp.toPx()), size = Size(width, 4.dp.toPx()))
        drawCircle(
            color = highlight,
            radius = ballRadius,
            center = Offset(x + width / 2, size.height - 8.dp.toPx() - ballRadius - bounce * (size.height - 8.dp.toPx() - 2 * ballRadius)),
        )
    }
}
