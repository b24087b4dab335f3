// Stand-in for the in-house playlistcore library (org.valnoria.mobile.media.playlistcore, a
// playlist/playback service library that no registry serves): the members the app uses, playing
// through Media3 ExoPlayer.
package org.valnoria.mobile.media.playlistcore.manager

import android.app.Application
import android.app.Service
import org.valnoria.mobile.media.cast.CastManager
import org.valnoria.mobile.media.playlistcore.api.PlaylistItem

open class DefaultPlaylistManager<I : PlaylistItem>(
    application: Application,
    protected val castManager: CastManager,
    mediaServiceClass: Class<out Service>,
) : BasePlaylistManager<I>(application, mediaServiceClass)
