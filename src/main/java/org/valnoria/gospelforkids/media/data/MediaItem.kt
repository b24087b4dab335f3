/*
 * Playlist item base that needs an item id and optional image renditions; its artwork URL is
 * always null.
 */
package org.valnoria.gospelforkids.media.data

import org.valnoria.mobile.image.ImageRenditions
import org.valnoria.mobile.media.playlistcore.api.PlaylistItem

abstract class MediaItem : PlaylistItem {
    abstract val itemId : String
    abstract val imageRenditions : ImageRenditions?
    override val artworkUrl: String?
        get() = null
}
