/*
 * Shows a story chapter as swipeable pages in a ViewPager2, with a play/pause control for its
 * audio, and is driven by StoryChapterPageViewModel. onViewCreated wires the buttons, launches
 * collectors for the view model's story flow and event channel, and then builds the adapter. The
 * story flow fills the adapter and jumps to the story's start index. Events from the view model
 * move pages, swap the play/pause icon and start a looping dot animation. Selecting a page reports
 * back to the view model and hides the dot, while back presses and the cancel button both stop
 * playback and return to the chapters screen.
 */
package org.valnoria.gospelforkids.ux.stories.chapterpage

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.databinding.StoryChapterPageFragmentBinding
import org.valnoria.gospelforkids.model.swipe.SwipeDirection
import org.valnoria.gospelforkids.util.GKFileUtil
import org.valnoria.gospelforkids.util.LifecycleEventDispatcher
import org.valnoria.gospelforkids.ux.stories.chapterpage.StoryChapterPageViewModel.Event
import org.valnoria.mobile.delegate.autoCleared
import org.valnoria.mobile.ext.LifecycleGroup
import org.valnoria.mobile.media.playlistcore.data.PlaybackState

@AndroidEntryPoint
class StoryChapterPageFragment : Hilt_StoryChapterPageFragment() {

    @Inject lateinit var fileUtil: GKFileUtil

    /**
     * Assigned in setupAdapter and read by the story collector, so the story collector depends on
     * setupAdapter having run first.
     */
    var chapterPageAdapter by autoCleared<StoryChapterPageAdapter>()
        private set

    val viewModel by viewModels<StoryChapterPageViewModel>()

    var binding by autoCleared<StoryChapterPageFragmentBinding>()
        private set

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Passing this ties the callback to the fragment's lifecycle. Because it is created
        // enabled, back presses go to the chapters screen instead of the default back behaviour.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                popUpToStoryChaptersFragment()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = StoryChapterPageFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The collectors only run once the view lifecycle reaches STARTED, which comes after
        // onViewCreated returns, so setupAdapter has assigned chapterPageAdapter before submitList
        // is first called.
        setupAudioPlayerView()
        setupViewModelObservers()
        setupAdapter()
    }

    override fun onResume() {
        super.onResume()

        // Resumes only audio that onPause stopped, so audio the user paused stays paused.
        if (viewModel.pausedInOnPause) {
            viewModel.invokePlayPause()
        }
    }

    override fun onPause() {
        // isPlaying is read before pauseIfPlaying runs, so the flag reflects the state from before
        // the fragment paused.
        viewModel.pausedInOnPause = viewModel.isPlaying
        viewModel.pauseIfPlaying()
        super.onPause()
    }

    private fun setupAudioPlayerView() {
        with(binding) {
            cancelButton.setOnClickListener { popUpToStoryChaptersFragment() }
            playPauseButton.setOnClickListener { viewModel.invokePlayPause() }
        }
    }

    private fun setupAdapter() {
        with(binding.viewPager) {
            val listener = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    viewModel.onPageSelected(position)
                    stopAnimation()
                }
            }
            // Hands the register and unregister calls for the selection listener to the dispatcher
            // along with viewLifecycleOwner.
            LifecycleEventDispatcher(viewLifecycleOwner, { registerOnPageChangeCallback(listener) }, { unregisterOnPageChangeCallback(listener) })

            chapterPageAdapter = StoryChapterPageAdapter(fileUtil)
            adapter = chapterPageAdapter

            // Snap back when swiping toward a page that isn't available yet
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                var scrollState = ViewPager2.SCROLL_STATE_IDLE

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    // A positive offset means the pager sits between page position and position +
                    // 1. For example, at position 2 with offset 0.3, a left swipe to an
                    // unavailable page snaps back to 2, and a right swipe snaps to 3.
                    if (positionOffset > 0f) {
                        if (SwipeDirection.SWIPE_LEFT.swiped && viewModel.pageIsNotAvailable()) setCurrentItem(position, false)
                        if (SwipeDirection.SWIPE_RIGHT.swiped && viewModel.pageIsNotAvailable()) setCurrentItem(position + 1, false)
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    scrollState = state
                }
            })
        }
    }

    private fun setupViewModelObservers() {

        val lg = LifecycleGroup(viewLifecycleOwner)

        lg.lifecycleOwner.lifecycleScope.launch { lg.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.storyFlow.collectLatest { story ->
                chapterPageAdapter.submitList(story.adapterItems) {
                    // Runs in the commit callback so the start index is applied after the new
                    // items are in the adapter. collectLatest drops the handling of an older story
                    // when a newer one arrives.
                    binding.viewPager.setCurrentItem(story.startIndex, false)
                }
            }
        } }

        lg.lifecycleOwner.lifecycleScope.launch { lg.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Each event is received once. The loop suspends while the channel is empty and is
            // cancelled when the view drops below STARTED.
            for (event in viewModel.eventChannel) {
                when (event) {
                    is Event.NextPage          -> advanceToNextPage()
                    is Event.PlayStateChanged  -> onPlayStateChanged(event.playbackState)
                    is Event.StartAnimation    -> onStartAnimation()
                    is Event.SetPage           -> updateViewPagerPage(event.position)
                }
            }
        } }
    }

    fun updateViewPagerPage(index: Int) {
        binding.viewPager.setCurrentItem(index, false)
    }

    fun onPlayStateChanged(playbackState: PlaybackState) {
        // Any other state leaves the icon and keepScreenOn as they are.
        when (playbackState) {
            PlaybackState.PLAYING -> onPlaybackStateChanged(isPlaying = true)
            PlaybackState.PAUSED  -> onPlaybackStateChanged(isPlaying = false)
            else                  -> {}
        }
    }

    private fun onPlaybackStateChanged(isPlaying: Boolean) {
        with (binding) {
            playPauseButton.setImageResource(
                    if (isPlaying) R.drawable.ic_pause_24
                    else R.drawable.ic_play_arrow_24
            )
            // Keeps the display awake only while audio plays.
            root.keepScreenOn = isPlaying
        }
    }

    fun advanceToNextPage() {
        val nextPage = binding.viewPager.currentItem + 1
        // Uses a smooth scroll. ViewPager2 clamps an index past the last page to the last page.
        with(binding.viewPager) { setCurrentItem(nextPage) }
    }

    fun onStartAnimation() {
        with(binding.transparentDot) {
            visibility = View.VISIBLE
            val animation = AnimationUtils.loadAnimation(binding.root.context, R.anim.dot_animation)
            startAnimation(animation)
            // The listener is attached after startAnimation. Restarting the same animation in
            // onAnimationEnd repeats the dot, with alpha reset to 0 between runs and set to 1 at
            // each start.
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(anim: Animation?) {
                    alpha = 1f
                }

                override fun onAnimationEnd(anim: Animation?) {
                    alpha = 0f
                    startAnimation(animation)
                }

                override fun onAnimationRepeat(anim: Animation?) {}
            })
        }
    }

    fun stopAnimation() {
        with(binding.transparentDot) {
            // Clears the view's animation and hides the dot whenever a page is selected.
            animation = null
            visibility = View.GONE
        }
    }

    private fun popUpToStoryChaptersFragment() {
        // Playback is stopped before navigating, so audio does not continue after leaving the
        // page.
        viewModel.stopPlayback()
        findNavController().navigate(StoryChapterPageFragmentDirections.popUpToStoryChaptersFragment())
    }
}
