/*
 * Draws one language row that selects the language on tap. Its trailing slot is chosen in order:
 * the current language comes first, then a delete button for a DOWNLOADED entry, and otherwise
 * nothing.
 */
package org.valnoria.mobile.ui.compose.material3.language

import androidx.compose.foundation.clickable
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The current language shows a check mark; other downloaded languages can be deleted.
 */
@Composable
fun LanguageSelectionItem(
    item: LanguageItem,
    type: LanguageItemType,
    onSelectItem: (LanguageItem) -> Unit,
    onDeleteItem: (LanguageItem) -> Unit,
) {
    ListItem(
        headlineContent = { LanguageItemTitle(item) },
        modifier = Modifier.clickable { onSelectItem(item) },
        supportingContent = { LanguageItemSubtitle(item) },
        trailingContent = when {
            // Checked first, so the current language never shows a delete button, even in the
            // DOWNLOADED section.
            item.isCurrentLanguage -> lambda1097010749
            type == LanguageItemType.DOWNLOADED -> {
                { IconButton(onClick = { onDeleteItem(item) }) { LanguageItemDeleteIcon(item) } }
            }
            else -> null
        },
    )
}
