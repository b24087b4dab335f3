/*
 * Holds the state flows and callbacks for a coloring pages screen: the book title, page list and
 * optional dialog as flows, plus lambdas to fetch page images and to handle page clicks and book
 * resets.
 */
package org.valnoria.gospelforkids.ux.coloring.pages

import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.gospelforkids.model.db.content.coloring.ColoringPageEntity
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState
import org.valnoria.gospelforkids.util.Versioned
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState

/**
 * The title and dialog flows may hold null, and either bitmap in the image pair may be null.
 */
data class ColoringPagesUiState(
    val breadcrumbUiState: BreadcrumbUiState,
    val coloringBookTitleFlow: StateFlow<Title?>,
    val versionedColoringPagesFlow: StateFlow<List<Versioned<ColoringPageEntity>>>,
    val dialogUiStateFlow: StateFlow<DialogUiState?>,
    val getItemImages: (coloringPage: ColoringPageEntity) -> Pair<ImageBitmap?, ImageBitmap?>,
    val onPageClick: (ColoringPageEntity) -> Unit,
    val onResetColoringBook: () -> Unit,
)
