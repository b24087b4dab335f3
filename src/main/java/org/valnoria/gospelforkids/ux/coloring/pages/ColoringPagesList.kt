/*
 * Shows coloring pages in a lazy grid. It collects a state flow of versioned pages and unwraps
 * each one to its entity. For each grid item it asks the caller for the page image and the user
 * image, and it draws a ColoringPageItem only when a page image exists. Selection goes straight
 * through to the caller's callback.
 */
package org.valnoria.gospelforkids.ux.coloring.pages

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.gospelforkids.model.db.content.coloring.ColoringPageEntity
import org.valnoria.gospelforkids.ui.compose.widget.AppLazyVerticalGrid
import org.valnoria.gospelforkids.util.Versioned

@Composable
fun ColoringPagesList(
    versionedColoringPagesFlow: StateFlow<List<Versioned<ColoringPageEntity>>>,
    getPageImages: (coloringPage: ColoringPageEntity) -> Pair<ImageBitmap?, ImageBitmap?>,
    onItemSelected: (ColoringPageEntity) -> Unit,
    modifier: Modifier = Modifier
) {
    // Collection follows the lifecycle, and each new list emitted by the flow recomposes the grid.
    val versionedColoringPages by versionedColoringPagesFlow.collectAsStateWithLifecycle()

    val coloringPages = versionedColoringPages.map { it.obj }

    AppLazyVerticalGrid(
        modifier = modifier
    ) {
        // The item count includes every page, so a page whose image lookup returns null still
        // counts as an item but emits no content.
        items(coloringPages.size) { index ->
            val coloringPage = coloringPages[index]

            val (image, userImage) = getPageImages(coloringPage)

            // pages without a page image are not shown
            if (image != null) {
                ColoringPageItem(
                    coloringPage = coloringPage,
                    pageImage = image,
                    userImage = userImage,
                    onItemSelected = onItemSelected
                )
            }
        }
    }
}
