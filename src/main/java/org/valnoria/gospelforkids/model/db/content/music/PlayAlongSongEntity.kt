/*
 * Describes one play-along song row of the PlayAlongSong table, keyed by its id, and gives Compose
 * a painter that loads the song's cover image.
 */
package org.valnoria.gospelforkids.model.db.content.music

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.room.Entity
import androidx.room.PrimaryKey
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import org.valnoria.gospelforkids.Constants
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.MusicXmlAssetId
import org.valnoria.gospelforkids.model.value.PlayAlongSongId
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.mobile.data.ImageAssetId
import org.valnoria.mobile.image.ImageAsset
import org.valnoria.mobile.image.ImageAssetFormat
import org.valnoria.mobile.image.ImageAssetRegion

@Entity(tableName = "PlayAlongSong")
data class PlayAlongSongEntity(
    val coverAssetId: ImageAssetId,
    @PrimaryKey
    val id: PlayAlongSongId,
    val sort: Int,
    val iso3Locale: Iso3Locale,
    val title: Title,
    val musicXmlAssetId: MusicXmlAssetId,
    val bpm: Int
) {

    /**
     * Must be called inside composition. It remembers the painter across recompositions, loads the
     * full-region PNG of the cover at the default list image width, and shows the music drawable
     * until that image is ready.
     */
    @Composable
    fun getPainter(): AsyncImagePainter {
        return rememberAsyncImagePainter(
            model = ImageAsset(coverAssetId, ImageAssetRegion.Full, format = ImageAssetFormat.Png).toUrl(Constants.DEFAULT_LIST_IMAGE_WIDTH),
            placeholder = painterResource(R.drawable.music)
        )
    }
}
