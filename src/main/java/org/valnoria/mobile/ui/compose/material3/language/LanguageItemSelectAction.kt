package org.valnoria.mobile.ui.compose.material3.language

/**
 * Binds one item to a one-argument click callback, yielding a parameterless action.
 */
private class LanguageItemSelectAction(
    private val onItemClick: (LanguageItem) -> Unit,
    private val item: LanguageItem,
) : () -> Unit {
    override fun invoke() = onItemClick(item)
}
