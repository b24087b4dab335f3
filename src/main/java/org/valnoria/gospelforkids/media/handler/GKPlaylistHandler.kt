/*
 * Changes how playback begins on the default playlist handler. The nested Builder collects the
 * required collaborators and fills any provider left null with a library default. On start, a
 * pending seek is applied and cleared and the progress poll begins. Then the handler plays and
 * notifies the playback status listener, marks the state paused, or leaves an already playing
 * player alone. It refreshes audio focus last.
 */
package org.valnoria.gospelforkids.media.handler

import android.app.Service
import android.content.Context
import org.valnoria.mobile.media.cast.CastManager
import org.valnoria.mobile.media.playlistcore.api.MediaPlayerApi
import org.valnoria.mobile.media.playlistcore.api.PlaylistItem
import org.valnoria.mobile.media.playlistcore.components.audiofocus.AudioFocusProvider
import org.valnoria.mobile.media.playlistcore.components.audiofocus.DefaultAudioFocusProvider
import org.valnoria.mobile.media.playlistcore.components.image.ImageProvider
import org.valnoria.mobile.media.playlistcore.components.mediacontrols.DefaultMediaControlsProvider
import org.valnoria.mobile.media.playlistcore.components.mediacontrols.MediaControlsProvider
import org.valnoria.mobile.media.playlistcore.components.mediasession.DefaultMediaSessionProvider
import org.valnoria.mobile.media.playlistcore.components.mediasession.MediaSessionProvider
import org.valnoria.mobile.media.playlistcore.components.notification.PlaylistNotificationProvider
import org.valnoria.mobile.media.playlistcore.components.playlisthandler.DefaultPlaylistHandler
import org.valnoria.mobile.media.playlistcore.data.PlaybackState
import org.valnoria.mobile.media.playlistcore.manager.BasePlaylistManager

/**
 * Playlist handler that customizes how the media player is started.
 */
class GKPlaylistHandler<I : PlaylistItem> : DefaultPlaylistHandler<I, BasePlaylistManager<I>> {

    /**
     * Required collaborators go in the constructor. The four mutable properties are optional and
     * may be set any time before build().
     */
    class Builder<I : PlaylistItem>(
        private val context: Context,
        private val serviceClass: Class<out Service>,
        private val playlistManager: BasePlaylistManager<I>,
        private val notificationProvider: PlaylistNotificationProvider,
        imageProvider: ImageProvider<in I>,
        private val castManager: CastManager
    ) {
        /**
         * Stored as ImageProvider<I>; the parameter type also accepts providers written for a
         * supertype of I.
         */
        private val imageProvider:ImageProvider<I> = imageProvider
        var mediaSessionProvider: MediaSessionProvider? = null
        var mediaControlsProvider: MediaControlsProvider? = null
        var audioFocusProvider: AudioFocusProvider<I>? = null
        var listener: DefaultPlaylistHandler.Listener<I>? = null

        /**
         * Each call builds fresh default providers for any that are still null. The listener may
         * stay null.
         */
        fun build(): GKPlaylistHandler<I> {
            return GKPlaylistHandler(
                context = context,
                serviceClass = serviceClass,
                basePlaylistManager = playlistManager,
                imageProvider = imageProvider,
                notificationProvider = notificationProvider,
                mediaSessionProvider = mediaSessionProvider ?: DefaultMediaSessionProvider(context, serviceClass),
                mediaControlsProvider = mediaControlsProvider ?: DefaultMediaControlsProvider(context),
                audioFocusProvider = audioFocusProvider ?: DefaultAudioFocusProvider(context),
                listener = listener,
                castManager = castManager
            )
        }
    }

    override val castManager: CastManager

    constructor(
        context: Context,
        serviceClass: Class<out Service>,
        basePlaylistManager: BasePlaylistManager<I>,
        imageProvider: ImageProvider<in I>,
        notificationProvider: PlaylistNotificationProvider,
        mediaSessionProvider: MediaSessionProvider,
        mediaControlsProvider: MediaControlsProvider,
        audioFocusProvider: AudioFocusProvider<I>,
        listener: DefaultPlaylistHandler.Listener<I>?,
        castManager: CastManager
    ) : super(
        context,
        serviceClass,
        basePlaylistManager,
        imageProvider,
        notificationProvider,
        mediaSessionProvider,
        mediaControlsProvider,
        audioFocusProvider,
        listener,
        castManager
    ) {
        this.castManager = castManager
    }

    override fun startMediaPlayer(mediaPlayer: MediaPlayerApi<I>) {
        // A stored position above zero means a seek is pending. Zero or a negative value, such as
        // the -1 written below, means none.
        val startPosition = getSeekToPosition()
        var performSeek = startPosition > 0

        // Apply a pending seek once, then clear it
        if (startPosition > 0) {
            performSeek(startPosition, false)
            // Example: a pending 30000 is applied by performSeek, then reset to -1 here.
            // performSeek stays true, so the player is flagged as paused for seek.
            setSeekToPosition(-1)
        }

        getMediaProgressPoll().start()

        // Starts only an idle player that was not asked to start paused. A player that is already
        // playing skips both branches and only gets a focus refresh.
        if (!mediaPlayer.isPlaying() && !startPaused) {
            setPausedForSeek(performSeek)
            play()

            // The !! throws if no current playlist item is set. Position and duration are read
            // right after play() returns.
            getPlaylistManager().getPlaybackStatusListener()?.onMediaPlaybackStarted(
                item = currentPlaylistItem!!,
                startPositionMillis = mediaPlayer.getCurrentPosition(),
                durationMillis = mediaPlayer.getDuration()
            )
        } else if (!mediaPlayer.isPlaying()) {
            // Reached when startPaused is set and the player is idle. The state is reported as
            // paused and play() is not called.
            setPlaybackState(PlaybackState.PAUSED)
        }

        // Runs on every path, including the one where playback stays paused.
        audioFocusProvider.refreshFocus()
    }

}
