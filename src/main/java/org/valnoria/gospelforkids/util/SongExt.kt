/*
 * Turns a list of songs into player playlist items, one per song and in the same order. Each item
 * wraps a Media3 MediaItem built from the song's local file path, title, id and artwork. The
 * artwork is sized with the MediaMetadataUtil defaults.
 */
package org.valnoria.gospelforkids.util

import androidx.core.net.toUri
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import org.valnoria.gospelforkids.domain.enums.SongType
import org.valnoria.gospelforkids.model.db.content.music.SongEntity
import org.valnoria.gospelforkids.model.value.SongId
import org.valnoria.gospelforkids.ux.media.player.PlaylistItem
import org.valnoria.mobile.image.ImageAsset
import org.valnoria.mobile.image.ImageRenditions

fun List<SongEntity>.toPlayList(
    userContentUtil: UserContentUtil,
    defaultId: SongId?
): ArrayList<PlaylistItem>{
    // The list is pre-sized because exactly one item is added for each song.
    val playlistItems = ArrayList<PlaylistItem>(this.size)
    this.forEachIndexed { index, songEntity ->
        val songPath = userContentUtil.getSongPath(songEntity)
        val mediaItem = MediaItem.Builder()
            .setUri(songPath.toFile().toUri())
            .setMimeType(if (songEntity.type == SongType.MP4) "video/mp4" else null)
            .setMediaMetadata(
                MediaMetadata.Builder()
                    .setTitle(songEntity.title.value)
                    .setArtworkUri(songEntity.imageAssetOrRendition()?.let { image ->
                        when (image) {
                            is ImageAsset -> image.toUrl(width = MediaMetadataUtil.DEFAULT_ARTWORK_IMAGE_WIDTH, height = MediaMetadataUtil.DEFAULT_ARTWORK_IMAGE_HEIGHT).toUri()
                            is ImageRenditions -> image.getImageRendition(MediaMetadataUtil.DEFAULT_ARTWORK_IMAGE_WIDTH, MediaMetadataUtil.DEFAULT_ARTWORK_IMAGE_HEIGHT)?.url?.toUri()
                            else -> null
                        }
                    })
                    .build()
            )
            .setMediaId(songEntity.id.value)
            .build()

        playlistItems += PlaylistItem(
            id = songEntity.id.value,
            playAtStart = defaultId?.let { it == songEntity.id } ?: (index == 0),
            mediaItem = mediaItem
        )
    }
    return playlistItems
}
