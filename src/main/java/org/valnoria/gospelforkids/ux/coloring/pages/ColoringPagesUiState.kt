package org.valnoria.gospelforkids.ux.coloring.pages

import kotlinx.coroutines.flow.StateFlow
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState

/**
 * Equality compares the flows and lambdas by reference, so copies built with fresh lambdas never
 * compare equal.
 */
data class ColoringPagesUiState(
    val breadcrumbUiState: BreadcrumbUiState,
    val coloringBookTitleFlow: StateFlow<String?>,
    val versionedColoringPagesFlow: StateFlow<Map<Image, Int>?>,
    val dialogUiStateFlow: StateFlow<DialogUiState?>,
    val getItemImages: (version: Int) -> List<Image>,
    val onPageClick: (pageNum: Int) -> Unit,
    val onResetColoringBook: () -> Unit,
)
