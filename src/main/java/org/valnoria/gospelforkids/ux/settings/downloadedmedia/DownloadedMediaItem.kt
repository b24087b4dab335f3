/*
 * Draws one downloaded entry as a list row with its title, size subtitle and a trailing checkbox,
 * plus a light and dark preview fed by the sample provider. The checkbox shows isSelected and only
 * reports changes through onCheckedChanged, so the caller must pass a new item for it to flip.
 */
package org.valnoria.gospelforkids.ux.settings.downloadedmedia

import androidx.compose.foundation.clickable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter
import org.valnoria.gospelforkids.ui.compose.theme.AppTheme

@Composable
fun DownloadedMediaItem(
    downloadedItem: DownloadedItem,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    onCheckedChanged: (Boolean) -> Unit,
) {
    // Only entries with children get a click handler, so tapping a leaf row does nothing.
    val itemModifier = modifier.then(if (downloadedItem.items.isNotEmpty()) Modifier.clickable { onClick() } else Modifier)
    ListItem(
        headlineContent = {
            Text(downloadedItem.title.value, overflow = TextOverflow.Ellipsis, maxLines = 1)
        },
        supportingContent = {
            Text(downloadedItem.subtitle.value)
        },
        trailingContent = {
            Checkbox(
                checked = downloadedItem.isSelected,
                onCheckedChange = onCheckedChanged,
            )
        },
        modifier = itemModifier
    )
}

/**
 * Renders once per theme for every provider value, which makes four previews.
 */
@PreviewLightDark
@Composable
private fun Preview(@PreviewParameter(DownloadedItemPreviewParameter::class) downloadedItem: DownloadedItem) {
    AppTheme {
        DownloadedMediaItem(downloadedItem, modifier = Modifier, onClick = { }, onCheckedChanged = { })
    }
}
