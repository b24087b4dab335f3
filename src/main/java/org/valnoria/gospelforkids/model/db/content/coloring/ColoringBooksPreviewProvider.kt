/*
 * Supplies Compose previews with one sample list of four English coloring books. The getter
 * rebuilds the list on every read, so each preview pass gets fresh random cover asset ids while
 * ids, titles, sort values and download states stay the same.
 */
package org.valnoria.gospelforkids.model.db.content.coloring

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import java.util.UUID
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf
import org.valnoria.gospelforkids.domain.enums.DownloadState
import org.valnoria.gospelforkids.model.value.ColoringBookId
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.mobile.data.ImageAssetId

class ColoringBooksPreviewProvider : PreviewParameterProvider<List<ColoringBookEntity>> {
    override val values: Sequence<List<ColoringBookEntity>>
        get() = sequenceOf(coloringBook)

    /**
     * Recomputed on each access, so two reads give lists with different cover asset ids.
     */
    private val coloringBook: List<ColoringBookEntity>
        get() {
            return (1..4).map {
                ColoringBookEntity(
                    id = ColoringBookId(it.toString()),
                    coverAssetId = ImageAssetId(UUID.randomUUID().toString()),
                    downloadState = DownloadState.entries[it % 4],
                    iso3Locale = Iso3Locale("eng"),
                    sort = it,
                    title = Title("Coloring Book $it"),
                )
            }
        }
}
