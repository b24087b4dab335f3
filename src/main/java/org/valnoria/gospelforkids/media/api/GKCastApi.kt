/*
 * Injectable cast API for MediaItem; its constructor passes the given Context and CastManager
 * unchanged to the library base class.
 */
package org.valnoria.gospelforkids.media.api

import android.content.Context
import javax.inject.Inject
import org.valnoria.gospelforkids.media.data.MediaItem
import org.valnoria.mobile.media.cast.CastManager
import org.valnoria.mobile.media.playlistcore.api.player.CastApi

class GKCastApi @Inject constructor(
    context: Context,
    castManager: CastManager,
) : CastApi<MediaItem>(
    context = context,
    castManager = castManager
)
