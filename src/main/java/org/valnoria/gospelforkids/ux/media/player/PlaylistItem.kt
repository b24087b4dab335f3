/*
 * Bundles a media item with an optional id and a play-at-start flag.
 */
package org.valnoria.gospelforkids.ux.media.player

import androidx.media3.common.MediaItem

data class PlaylistItem(val id: String?, val playAtStart: Boolean, val mediaItem: MediaItem)
