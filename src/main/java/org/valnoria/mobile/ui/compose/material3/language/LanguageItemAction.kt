/*
 * Adapters that turn a single-argument item callback into calls on the UI state's click or delete
 * handlers, always passing an empty map.
 */
package org.valnoria.mobile.ui.compose.material3.language

internal class LanguageItemAction(
    private val uiState: LanguageSelectionUiState,
    private val languageItem: LanguageItem,
) : (LanguageItem) -> Unit {
    /**
     * Acts on the item captured at construction; the argument is ignored.
     */
    override fun invoke(item: LanguageItem) {
        uiState.onLanguageClicked(languageItem, emptyMap())
    }
}

internal class LanguageItemDeleteAction(
    private val uiState: LanguageSelectionUiState,
    private val languageItem: LanguageItem,
) : (LanguageItem) -> Unit {
    /**
     * Like the select action, this deletes the captured item, not the argument.
     */
    override fun invoke(item: LanguageItem) {
        uiState.onDeleteClicked(languageItem, emptyMap())
    }
}
