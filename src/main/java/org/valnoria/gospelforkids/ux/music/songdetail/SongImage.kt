/*
 * Draws a song's header: a wide cropped image loaded with Coil, with either the song title or the
 * song's timed animations laid over its bottom centre. Playback progress chooses the overlay,
 * measured against the content's title transition start. The state holder supplies the content and
 * image renditions.
 */
package org.valnoria.gospelforkids.ux.music.songdetail

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.transition.CrossfadeTransition
import org.valnoria.gospelforkids.model.db.content.music.SongEntity
import org.valnoria.gospelforkids.model.db.songs.song.Content
import org.valnoria.gospelforkids.ui.compose.theme.PreviewTheme

@Composable
fun SongImage(
    content: Content?,
    song: SongEntity,
    progressMillis: Long,
    imageRenditionsWrapper: ImageRenditionsWrapper?,
    modifier: Modifier = Modifier,
) {
    // With no content nothing is drawn at all, not even the image, because the title switch point
    // comes from the content.
    if (content == null) return

    Box(
        modifier = modifier,
    ) {
        // Converts to seconds as a Double so fractions survive, e.g. 4500 ms becomes 4.5 rather
        // than 4.
        val progressSeconds = progressMillis / 1000.0

        // Asks for an 800 by 600 rendition; if the wrapper or its renditions are null, the request
        // is built with null data.
        val imageRenditions = imageRenditionsWrapper?.imageRenditions
            ?.getImageRendition(800, 600)

        val imageRequest = ImageRequest.Builder(LocalContext.current)
            .data(imageRenditions?.url)
            .transitionFactory(CrossfadeTransition.Factory())
            .build()
        // Remembering the painter lets the crossfade play when a new URL arrives instead of
        // restarting on each recomposition.
        val painter = rememberAsyncImagePainter(imageRequest)
        // Width fills the box and height follows 1.77, so 360 px wide gives about 203 px tall.
        Image(
            painter = painter,
            contentDescription = "Image",
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.77f),
            contentScale = ContentScale.Crop,
        )

        // The two visibility conditions are complementary, so exactly one overlay is shown; with a
        // start of 5.0, 4999 ms shows the title and 5000 ms fades to the animations.
        AnimatedVisibility(
            visible = progressSeconds < content.titleTransitionStart,
            modifier = Modifier.align(Alignment.BottomCenter),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            SongTitleAndPage(title = song.title.value)
        }

        AnimatedVisibility(
            visible = progressSeconds >= content.titleTransitionStart,
            modifier = Modifier.align(Alignment.BottomCenter),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            SongAnimations(progressSeconds, content)
        }
    }
}

/**
 * Renders at zero progress with no image wrapper, so the title overlay shows whenever the
 * transition start is above zero.
 */
@Composable
private fun SongImagePreview(
    content: Content,
    song: SongEntity,
) {
    PreviewTheme {
        Surface {
            SongImage(
                content = content,
                song = song,
                progressMillis = 0,
                imageRenditionsWrapper = null,
            )
        }
    }
}
