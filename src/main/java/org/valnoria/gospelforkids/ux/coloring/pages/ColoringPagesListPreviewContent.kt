/*
 * Puts ColoringPagesList in a Surface for previews. It feeds the list a fixed page list through a
 * MutableStateFlow, gives every page the same image pair and ignores selection.
 */
package org.valnoria.gospelforkids.ux.coloring.pages

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.gospelforkids.model.db.content.coloring.ColoringPageEntity
import org.valnoria.gospelforkids.util.Versioned

@Composable
internal fun ColoringPagesListPreviewContent(
    versionedColoringPages: List<Versioned<ColoringPageEntity>>,
    image: ImageBitmap?,
    userImage: ImageBitmap?
) {
    Surface {
        val versionedColoringPagesFlow = MutableStateFlow(versionedColoringPages)
        ColoringPagesList(
            versionedColoringPagesFlow = versionedColoringPagesFlow,
            getPageImages = { _ -> Pair(image, userImage) },
            onItemSelected = { }
        )
    }
}
