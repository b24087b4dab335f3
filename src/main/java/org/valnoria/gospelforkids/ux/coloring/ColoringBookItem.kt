/*
 * Renders one coloring book as a tappable card whose cover image reflects the book's download
 * state. The cover is dimmed while the book is not fully available. A spinner is overlaid while it
 * downloads, and a small retry button appears when it is missing. Taps on the card go to
 * onItemSelected, and taps on the retry button go to onRetry; both receive the same entity.
 */
package org.valnoria.gospelforkids.ux.coloring

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.domain.enums.DownloadState
import org.valnoria.gospelforkids.model.db.content.coloring.ColoringBookEntity
import org.valnoria.gospelforkids.model.db.content.coloring.ColoringBooksPreviewProvider
import org.valnoria.gospelforkids.ui.compose.widget.AppCard

@Composable
internal fun ColoringBookItem(
    coloringBook: ColoringBookEntity,
    imagePainter: Painter,
    onItemSelected: (ColoringBookEntity) -> Unit,
    onRetry: (ColoringBookEntity) -> Unit
) {
    // Dim the cover while the book is not fully downloaded
    val coverAlpha = when (coloringBook.downloadState) {
        // Any of these three states halves the opacity, for example MISSING gives 0.5. Every other
        // state falls to the else branch and draws at full opacity.
        DownloadState.INITIAL,
        DownloadState.MISSING,
        DownloadState.DOWNLOADING -> 0.5f

        else -> 1f
    }

    val title: String = coloringBook.title.value
    // The card's click handler does not check the download state, so a dimmed or missing book can
    // still be selected.
    AppCard(
        title = title,
        onClicked = { onItemSelected(coloringBook) },
    ) {
        // Children are stacked in declaration order, so the spinner and retry card are drawn on
        // top of the cover image.
        Box(contentAlignment = Alignment.TopStart) {
            Image(
                painter = imagePainter,
                contentDescription = "",
                modifier = Modifier
                    .alpha(coverAlpha)
                    .fillMaxSize(),
                alignment = Alignment.Center
            )

            // Only DOWNLOADING shows the spinner, even though INITIAL and MISSING are also dimmed.
            if (coloringBook.downloadState == DownloadState.DOWNLOADING) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center)
                )
            }

            // The 28dp card is pinned to the top-left corner, and its button forwards clicks to
            // onRetry.
            if (coloringBook.downloadState == DownloadState.MISSING) {
                Card(
                    modifier = Modifier
                        .size(28.dp)
                        .align(Alignment.TopStart)
                ) {
                    IconButton(
                        modifier = Modifier.padding(4.dp),
                        onClick = { onRetry(coloringBook) },
                    ) {
                    }
                }
            }
        }
    }
}

@Preview
@Composable
private fun Preview(
    @PreviewParameter(ColoringBooksPreviewProvider::class)
    coloringBooks: List<ColoringBookEntity>
) {
    // Uses the first book from the preview provider, so the provider must supply at least one
    // entry; both callbacks do nothing.
    Surface {
        ColoringBookItem(
            coloringBooks[0],
            painterResource(R.drawable.preview_book_cover),
            {},
            {}
        )
    }
}
