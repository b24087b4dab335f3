/*
 * Displays coloring books in a lazy grid fed by a StateFlow, drawing each entry with
 * ColoringBookItem, a caller-supplied cover painter and the select and retry callbacks. A preview
 * helper wraps the list in a Material theme with a fixed flow and a placeholder cover.
 */
package org.valnoria.gospelforkids.ux.coloring

import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.model.db.content.coloring.ColoringBookEntity
import org.valnoria.gospelforkids.ui.compose.widget.AppLazyVerticalGrid

@Composable
fun ColoringBookList(
    coloringBooksFlow: StateFlow<List<ColoringBookEntity>?>,
    getImage: @Composable (ColoringBookEntity) -> Painter,
    onItemSelected: (ColoringBookEntity) -> Unit,
    onRetry: (ColoringBookEntity) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Collection follows the lifecycle, and each new emission recomposes the grid.
    val coloringBookList by coloringBooksFlow.collectAsStateWithLifecycle()
    AppLazyVerticalGrid(
        modifier = modifier,
    ) {
        // A null list, such as before data arrives, renders as an empty grid instead of failing.
        coloringBookList.orEmpty().also {
            items(it) {
                // getImage runs inside each item's composition, so it may call composables such as
                // painterResource.
                ColoringBookItem(
                    it,
                    getImage(it),
                    onItemSelected,
                    onRetry,
                )
            }
        }
    }
}

@Composable
private fun Preview(coloringBooks: List<ColoringBookEntity>) {
    MaterialTheme {
        Surface {
            // Wrapping the given list in a MutableStateFlow lets the list render without any data
            // source.
            ColoringBookList(
                coloringBooksFlow = MutableStateFlow(coloringBooks),
                getImage = { painterResource(R.drawable.preview_book_cover) },
                onItemSelected = {},
                onRetry = {},
            )
        }
    }
}
