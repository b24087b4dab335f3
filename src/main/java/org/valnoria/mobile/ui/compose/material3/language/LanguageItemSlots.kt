/*
 * Small composable slots that render one language row's title, subtitle and delete icon, each
 * reading only fields of the given item.
 */
package org.valnoria.mobile.ui.compose.material3.language

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.mobile.ui.compose.material3.R

@Composable
fun LanguageItemTitle(languageItem: LanguageItem) {
    Text(languageItem.title)
}

@Composable
fun LanguageItemDeleteIcon(
    languageItem: LanguageItem,
) {
    // The content description is built from a string resource formatted with the item title, so
    // screen readers name which entry would be deleted.
    Icon(
        imageVector = Icons.Filled.Delete,
        contentDescription = stringResource(R.string.language_recent_delete, languageItem.title)
    )
}

@Composable
fun LanguageItemSubtitle(languageItem: LanguageItem) {
    Text(languageItem.subtitle)
}
