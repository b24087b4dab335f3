/*
 * Supplies ten fixed sample songs for Compose previews, built once when the provider is created
 * and exposed as a sequence.
 */
package org.valnoria.gospelforkids.model.db.content.music

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.random.Random
import org.valnoria.gospelforkids.domain.enums.SongType
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.SongId
import org.valnoria.gospelforkids.model.value.SongUri
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.model.value.Url

class SongPreviewParameter : PreviewParameterProvider<SongEntity> {
    private val songs: List<SongEntity> = (1..10).map {
        SongEntity(
            duration = Random(seed = it).nextDouble() * 300,
            id = SongId(it.toString()),
            title = Title("Title for song a really long title $it"),
            type = SongType.MP3,
            uri = SongUri(it.toString()),
            url = Url("http"),
            iso3Locale = Iso3Locale("eng"),
            imageRenditions = null,
            mp3SongContentFilename = null,
            mp3StartOffset = null,
            subtitle = "Subtitle for song $it",
            thumbImageAssetId = null,
        )
    }

    override val values: Sequence<SongEntity>
        get() = songs.asSequence()
}
