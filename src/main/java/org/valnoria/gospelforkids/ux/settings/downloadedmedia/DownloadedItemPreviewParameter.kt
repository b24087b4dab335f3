/*
 * Supplies sample entries to Compose previews, with a random size below 10,000 bytes for each
 * entry.
 */
package org.valnoria.gospelforkids.ux.settings.downloadedmedia

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import org.valnoria.gospelforkids.model.value.Title

class DownloadedItemPreviewParameter : PreviewParameterProvider<DownloadedItem> {

    private val scriptureBook = DownloadedItem(
        id = "1",
        title = Title("Old Testament"),
        size = Math.random().times(10_000).toLong()
    )
    private val scriptureStories = listOf(
        DownloadedItem(
            id = "2",
            title = Title("Noah & the Ark"),
            size = Math.random().times(10_000).toLong()
        )
    )
    private val text = "Lorem ipsum"

    /**
     * Yields the single book entry first, then each story. That gives two preview values.
     */
    override val values: Sequence<DownloadedItem>
        get() = sequenceOf(scriptureBook) + scriptureStories
}
