/*
 * Feeds Compose previews with sample story entities, one for each DownloadState value, so a single
 * preview can show a story card in every download state.
 */
package org.valnoria.gospelforkids.model.db.content.scriptures

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import org.valnoria.gospelforkids.domain.enums.DownloadState
import org.valnoria.gospelforkids.model.value.BookId
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.StoryId
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.mobile.data.ImageAssetId

class ScriptureStoryPreviewParameter : PreviewParameterProvider<ScriptureStoryEntity> {
    /**
     * The getter rebuilds the list on each access. Every sample shares id, book, locale and asset
     * id "1", so getPainter takes the asset path. The index sets the title, sort, subtitle and
     * reference. For example, index 2 gives "Title 2", sort 2 and "Amos 3:7-8".
     */
    override val values: Sequence<ScriptureStoryEntity>
        get() = DownloadState.entries.mapIndexed { index, downloadState ->
            ScriptureStoryEntity(
                id = StoryId("1"),
                bookId = BookId("1"),
                imageAssetId = ImageAssetId("1"),
                title = Title("Title $index"),
                iso3Locale = Iso3Locale("eng"),
                sort = index,
                scriptureReference = listOf(
                    "1 Nephi 3:7",
                    "D&C 89:4",
                    "Amos 3:7-8",
                    "John 3:16"
                )[index],
                downloadState = downloadState,
                audioUrl = null,
                imageUrl = null,
                subtitle = "Subtitle for Title $index"
            )
        }.asSequence()
}
