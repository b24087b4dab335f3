/*
 * Specializes the library audio player API for MediaItem, passing the context straight through.
 */
package org.valnoria.gospelforkids.media.api

import android.content.Context
import org.valnoria.gospelforkids.media.data.MediaItem
import org.valnoria.mobile.media.playlistcore.api.player.AudioApi

class GKAudioApi(context: Context) : AudioApi<MediaItem>(context)
