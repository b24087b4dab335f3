/*
 * Lays out a maze picture and its text in one column, with imageAboveText choosing which comes
 * first. The image always spans the full width and scales by width, and a weighted spacer sits
 * between the two. The preview renders both orders at 200 dp wide.
 */
package org.valnoria.gospelforkids.ux.maze.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.unit.dp
import org.valnoria.gospelforkids.R

@Composable
fun MazeDetailImageAndText(
    painter: Painter,
    text: String,
    imageAboveText: Boolean,
    modifier: Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        // Both branches share these so the image looks the same in either order: scaled to fill
        // the width, with its height following the aspect ratio.
        val contentScale = ContentScale.FillWidth
        val fillWidthModifier = Modifier.fillMaxWidth()
        // true puts the image first and the text last; false reverses them.
        if (imageAboveText) {
            Image(
                painter = painter,
                contentDescription = null,
                modifier = fillWidthModifier,
                contentScale = contentScale,
            )
            // The weighted spacer takes whatever height the caller's modifier leaves over, so with
            // a fixed-height column the first item sits at the top and the second at the bottom.
            Spacer(Modifier.weight(1f))
            Text(text = text)
        } else {
            Text(text = text)
            Spacer(Modifier.weight(1f))
            Image(
                painter = painter,
                contentDescription = null,
                modifier = fillWidthModifier,
                contentScale = contentScale,
            )
        }
    }
}

/**
 * Feeds true and then false to the preview, producing one preview for each order.
 */
private class MazeDetailImageAndTextPreview : PreviewParameterProvider<Boolean> {
    override val values = sequenceOf(true, false)
}

@Preview
@Composable
private fun Preview(
    @PreviewParameter(MazeDetailImageAndTextPreview::class) imageAboveText: Boolean,
) {
    // Surface supplies a themed background and content colour so the text is readable in the
    // preview.
    Surface {
        MazeDetailImageAndText(
            painter = painterResource(R.drawable.preview_maze_image),
            text = "Duis lobortis massa imperdiet quam auctor lobortis lacus. Vivamus euismod mauris.",
            imageAboveText = imageAboveText,
            modifier = Modifier.width(200.dp),
        )
    }
}
