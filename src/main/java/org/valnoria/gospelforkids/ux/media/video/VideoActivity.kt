/*
 * Plays a playlist of videos full screen, locally or through Cast, and reports stop and seek
 * events to the view model. onCreate waits for the shared CastContext, then builds one
 * PlayerManager whose callbacks read and write this activity's fields. Once the manager reports it
 * is initialized, the playlist flow is collected and pushed into the player. Playing-state and
 * position callbacks keep isPlaying, item index, position and duration current, and the stop and
 * seek logging reads these fields. System bars are hidden again on resume, on regained focus and
 * whenever the controller hides, and onDestroy releases the manager.
 */
package org.valnoria.gospelforkids.ux.media.video

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.ui.PlayerView
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.databinding.ActivityVideoBinding
import org.valnoria.gospelforkids.ux.media.player.PlayerManager
import org.valnoria.gospelforkids.util.indexOfOrNull
import org.valnoria.mobile.ext.LifecycleGroup

@AndroidEntryPoint(ComponentActivity::class)
class VideoActivity : Hilt_VideoActivity() {

    /**
     * The lazy takes no lock; every use shown runs in lifecycle or listener callbacks on the main
     * thread.
     */
    val viewBinding: ActivityVideoBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityVideoBinding.inflate(layoutInflater)
    }
    /**
     * Null until the Cast task completes and again after onDestroy; every use goes through ?. so
     * calls made outside that window do nothing.
     */
    private var playerManager: PlayerManager? = null
    val viewModel: VideoActivityViewModel by viewModels()
    /**
     * Only PlayerManager reads and writes this, through the getter and setter lambdas passed to
     * it.
     */
    private var isPlayerManagerFirstLaunch = true
    private var isPlaying = false
    private var currentMediaItemId: String? = null
    /**
     * This and the two fields below hold the values from the latest onPlaybackPositionUpdated;
     * while they are null, stop logging is skipped.
     */
    private var currentPlaybackPosition: Long? = null
    private var currentMediaItemIndex: Int? = null
    private var currentDuration: Long? = null

    /**
     * A stop is logged at the last reported position of the last reported item, e.g. index 2 at
     * 45000. Nothing is logged before the first position update. The screen is kept on only while
     * playing.
     */
    private fun onIsPlayingChanged(isPlaying: Boolean) {
        this.isPlaying = isPlaying
        if (isPlaying) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            // Stopped
            currentPlaybackPosition?.let { currentPlaybackPosition ->
                currentMediaItemIndex?.let { currentMediaItemIndex ->
                    viewModel.logStopEvent(currentMediaItemIndex, currentPlaybackPosition)
                }
            }
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    /**
     * An index different from the stored one means the previous item ended. If playing, a stop is
     * logged at that item's full duration, then a seek to the new index. E.g. stored index 0 with
     * duration 60000, then an update for index 1 while playing logs stop(0, 60000) and seek(1).
     * The first update, with the stored index null, logs nothing.
     */
    private fun onPlaybackPositionUpdated(playbackPosition: Long, mediaItemIndex: Int, duration: Long) {
        // Crossing Media Boundary
        if (currentMediaItemIndex != null && currentMediaItemIndex != mediaItemIndex) {
            // Stop Event
            if (isPlaying) {
                currentMediaItemIndex?.let { currentMediaItemIndex ->
                    currentDuration?.let { currentDuration ->
                        viewModel.logStopEvent(currentMediaItemIndex, currentDuration)
                    }
                }
            }

            // Seek Event
            viewModel.logSeekEvent(mediaItemIndex)
        }
        // Assigned only after logging, so the stop above still sees the previous item's index and
        // duration.
        currentPlaybackPosition = playbackPosition
        currentMediaItemIndex = mediaItemIndex
        currentDuration = duration
    }

    /**
     * Lays the content out edge to edge and hides status and navigation bars; a swipe shows them
     * briefly.
     */
    fun hideSystemUi() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowInsetsControllerCompat(window, viewBinding.videoView).let {
            it.hide(WindowInsetsCompat.Type.systemBars())
            it.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(viewBinding.root)

        val mainExecutor = ContextCompat.getMainExecutor(this)
        // The shared CastContext arrives asynchronously; where it fails (no Google Play services),
        // the video plays without Cast. The early return keeps a repeated callback from building a
        // second PlayerManager.
        CastContext.getSharedInstance(this, mainExecutor).addOnCompleteListener { task ->
            val castContext = if (task.isSuccessful) task.result else null
            playerManager?.let { return@addOnCompleteListener }
            // Building a manager after onDestroy has run would leave one that nothing releases.
            if (lifecycle.currentState == Lifecycle.State.DESTROYED) return@addOnCompleteListener
            playerManager = PlayerManager(
                context = applicationContext,
                castContext = castContext,
                playerView = viewBinding.videoView,
                onIsPlayingChanged = ::onIsPlayingChanged,
                onGetCurrentMediaItemId = { currentMediaItemId },
                onSetCurrentMediaItemId = { currentMediaItemId = it },
                onCastStatusChanged = viewModel::onCastStatusChanged,
                onGetIsPlayerManagerFirstLaunch = { isPlayerManagerFirstLaunch },
                onSetIsPlayerManagerFirstLaunch = { isPlayerManagerFirstLaunch = it },
                onPlayerManagerInitialized = {
                    val lifecycleGroup = LifecycleGroup(this@VideoActivity)
                    val playlistFlow = viewModel.playlistFlow
                    // Collect the playlist only while the activity is at least started
                    lifecycleScope.launch {
                        // Collection is cancelled on stop, and each return to STARTED begins a new
                        // collection of the flow.
                        lifecycleGroup.lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                            playlistFlow.collect { playlist ->
                                val mediaItems = playlist.map { it.mediaItem }
                                // Starts at the index indexOfOrNull gives for playAtStart, or at 0
                                // when it returns null.
                                val initialPosition = playlist.indexOfOrNull { it.playAtStart } ?: 0
                                playerManager?.setPlaylist(mediaItems, initialPosition, playWhenReady = true)
                            }
                        }
                    }
                },
                onPlaybackPositionUpdated = ::onPlaybackPositionUpdated,
            )
        }

        with(viewBinding.videoToolbar) {
            // The story's title, as the route hands it on.
            title = intent.getStringExtra("title")
            setNavigationIcon(R.drawable.ic_arrow_back)
            setNavigationOnClickListener { finish() }
            inflateMenu(R.menu.menu_video)
            // Binds the Cast button to the menu item, so inflateMenu must run first.
            CastButtonFactory.setUpMediaRouteButton(this@VideoActivity, menu, R.id.cast_menu_item)
        }

        viewBinding.videoView.setControllerVisibilityListener(
            PlayerView.ControllerVisibilityListener { visibility ->
                if (visibility == View.GONE) {
                    // Bars revealed while the controls were shown are hidden again once the
                    // controls disappear.
                    hideSystemUi()
                }
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared after release so later callbacks' ?. calls skip the released manager.
        playerManager?.release()
        playerManager = null
    }

    override fun onResume() {
        super.onResume()
        hideSystemUi()
    }

    /**
     * Re-hides the bars when focus returns, e.g. after a dialog closes.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            hideSystemUi()
        }
        super.onWindowFocusChanged(hasFocus)
    }
}
