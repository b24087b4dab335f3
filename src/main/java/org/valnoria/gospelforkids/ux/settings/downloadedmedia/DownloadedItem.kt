/*
 * Holds one downloaded entry with its byte size, optional child entries, selection flag and a
 * removal callback. It also turns the size into a localized subtitle.
 */
package org.valnoria.gospelforkids.ux.settings.downloadedmedia

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.util.UnitValue

data class DownloadedItem(
    val id: String,
    val title: Title,
    val size: Long,
    val items: List<DownloadedItem> = emptyList(),
    val isSelected: Boolean = false,
    private val onRemove: suspend (DownloadedItem) -> Unit = { }
) {
    val subtitle: Title
        // The getter is composable because it reads string resources, so subtitle can only be read
        // during composition.
        @Composable
        get() {
            val megabyte = size.toDouble().div(1024 * 1024)
            // Megabytes are shown only above 1.0 MB. For example, 3,145,728 bytes gives
            // Megabyte(3.0), while exactly 1,048,576 bytes gives 1.0, which is not greater than
            // 1.0, so it falls to Kilobyte(1024.0).
            val unitValue = if (megabyte > 1.0) UnitValue.Megabyte(megabyte) else UnitValue.Kilobyte(size.toDouble().div(1024))
            val suffixId = if (unitValue is UnitValue.Megabyte) R.string.suffix_mb else R.string.suffix_kb
            // Entries with children add the pluralized child count after the size and a space.
            // Leaf entries show the size alone.
            val sizeString = if (items.isNotEmpty()) {
                "${stringResource(suffixId, unitValue.value)} " +
                        "${pluralStringResource(R.plurals.items_count, items.size, items.size)}"
            } else stringResource(suffixId, unitValue.value)
            return Title(sizeString)
        }

    // Runs onRemove with this item; the default does nothing.
    suspend fun remove() = onRemove.invoke(this)
}
