/*
 * Draws one story page as an image filling a box, with an optional caption panel laid over its
 * lower part. The box is square in portrait and gets its height from the parent in landscape. When
 * shown, the panel holds the caption text and, only if non-blank, an italic reference aligned to
 * the end. The preview starts with the caption visible and toggles it on each tap.
 */
package org.valnoria.gospelforkids.ux.scripturestories.scripturereader

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.ui.compose.theme.AppTheme
import org.valnoria.gospelforkids.ui.compose.widget.AdaptiveText

@Composable
fun ScriptureReaderPage(
    painter: Painter,
    pageCaption: String,
    scriptureReference: String,
    showCaption: Boolean,
    modifier: Modifier = Modifier,
    isLandscape: Boolean = AppTheme.isLandscape()
) {
    // In portrait, aspectRatio(1f) makes the height equal the width, so a 360dp-wide page is 360dp
    // tall. In landscape no modifier is added and the parent's constraints set the height.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .then(if (isLandscape) Modifier else Modifier.aspectRatio(1f)),
        contentAlignment = Alignment.TopStart
    ) {
        // Box stacks children in order, so this full-size image is drawn first and the caption
        // panel is drawn over it.
        Image(
            painter = painter,
            contentDescription = stringResource(R.string.content_description_page_image),
            modifier = Modifier.fillMaxSize()
        )
        if (showCaption) {
            // The panel is pinned to the bottom and takes 30% of the box height. Its background
            // keeps 80% alpha, so the image stays faintly visible behind the text.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxHeight(0.3f)
                    .fillMaxWidth()
                    .background(
                        MaterialTheme.colorScheme.background.copy(alpha = .8f),
                        shape = RectangleShape
                    )
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The weights share the panel height. With a reference, the caption gets 1 of 1.5
                // parts (two thirds) and the reference gets one third. Without a reference, the
                // caption fills the whole panel.
                AdaptiveText(
                    pageCaption,
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                )
                // A reference that is empty or only whitespace leaves out its row, and the
                // caption's weight then takes all the space.
                if (scriptureReference.isNotBlank()) {
                    AdaptiveText(
                        scriptureReference,
                        modifier = Modifier
                            .weight(0.5f)
                            .fillMaxWidth(),
                        fontStyle = FontStyle.Italic,
                        textAlign = TextAlign.End,
                        maxLines = 1
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun ChapterPagePreview() {
    // The clickable modifier passed below flips this state, so the caption can be checked both
    // shown and hidden.
    var showCaption by remember { mutableStateOf(true) }
    Surface {
        ScriptureReaderPage(
            painter = painterResource(id = R.drawable.scripture_stories),
            pageCaption = "Vivamus suscipit tortor eget felis porttitor volutpat. Vestibulum ac diam sit amet quam vehicula elementum sed sit amet dui. Nulla porttitor accumsan tincidunt. \nVivamus suscipit.",
            scriptureReference = "Matthew 6:9; D&C 93:29; Isaiah 25:6; 1 Corinthians 15:2; 2 Nephi 2:8",
            showCaption = showCaption,
            modifier = Modifier.clickable { showCaption = !showCaption }
        )
    }
}
