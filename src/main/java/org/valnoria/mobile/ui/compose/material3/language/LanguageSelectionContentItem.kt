/*
 * Renders one row of a lazy language list, wiring its select and delete callbacks to the shared UI
 * state.
 */
package org.valnoria.mobile.ui.compose.material3.language

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun LazyItemScope.LanguageSelectionContentItem(
    items: List<LanguageItem>,
    type: LanguageItemType,
    uiState: LanguageSelectionUiState,
    index: Int,
) {
    // Throws if index lies outside items.
    val item = items[index]

    // Keying remember on uiState and item keeps the same action objects across recompositions
    // until either value stops being equal.
    LanguageSelectionItem(
        item = item,
        type = type,
        onSelectItem = remember(uiState, item) { LanguageItemAction(uiState, item) },
        onDeleteItem = remember(uiState, item) { LanguageItemDeleteAction(uiState, item) },
    )
}
