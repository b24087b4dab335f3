/*
 * Drives a storybook page viewer from audio playback. It loads every page of the book that holds
 * the opened chapter, makes each chapter's title page one playlist item, and starts playback at
 * the opened chapter. Playlist and progress callbacks then move the current page forward as audio
 * time passes the next page's start time, and emit events through a channel for the UI. Page
 * selections work the other way, seeking the playlist to the chosen page. Both paths share
 * currentPageIndex and currentChapterId, which are kept in saved state, so each path updates the
 * two together.
 */
package org.valnoria.gospelforkids.ux.stories.chapterpage

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.gospelforkids.media.data.StoryMediaItem
import org.valnoria.gospelforkids.media.manager.PlaylistManager
import org.valnoria.gospelforkids.model.data.ChapterPageAdapterItem
import org.valnoria.gospelforkids.model.data.ChapterPageAdapterItem.TitlePage
import org.valnoria.gospelforkids.model.data.story.Story
import org.valnoria.gospelforkids.model.repository.StoriesRepository
import org.valnoria.mobile.coroutine.channel.ViewModelChannel
import org.valnoria.mobile.delegate.requireSavedState
import org.valnoria.mobile.delegate.savedState
import org.valnoria.mobile.media.playlistcore.api.PlaylistItem
import org.valnoria.mobile.media.playlistcore.data.MediaProgress
import org.valnoria.mobile.media.playlistcore.data.PlaybackState
import org.valnoria.mobile.media.playlistcore.listener.PlaylistListener
import org.valnoria.mobile.media.playlistcore.listener.ProgressListener

class StoryChapterPageViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val playlistManager: PlaylistManager,
    internal val storiesRepository: StoriesRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel(),
    PlaylistListener<PlaylistItem>,
    ProgressListener {

    /**
     * This mirrors playlistManager.isPlaying only as of the last playback state callback.
     */
    var isPlaying: Boolean = false
    var pausedInOnPause: Boolean = false
    /**
     * This is set by onProgressUpdated once the position reaches the duration, and read by
     * onPlaylistItemChanged to toggle playback when the following chapter's item arrives.
     */
    private var shouldPlayOnNewChapter: Boolean = false

    // This keeps track of all of the events that we need to send.
    private val _eventChannel = ViewModelChannel<Event>(this)
    val eventChannel: ReceiveChannel<Event> = _eventChannel

    /**
     * This is the chapter whose audio is current, and it changes as pages advance or are selected.
     */
    private var currentChapterId: String by savedStateHandle.requireSavedState(ARG_CHAPTER_ID)
    var currentPageIndex: Int by savedStateHandle.savedState(0)

    private val _story: MutableStateFlow<Story> = MutableStateFlow(Story.EMPTY)
    val storyFlow: Flow<Story> = _story
    /**
     * Maps a chapterId to its playlist position, which is also its ordinal among TitlePage items;
     * setupPlaylist fills it.
     */
    private val playlistChapterIdPositionMap: MutableMap<String, Int> = mutableMapOf()

    init {
        playlistManager.registerPlaylistListener(this)
        playlistManager.registerProgressListener(this)
        // Listeners are registered before loading, so callbacks can arrive while _story is still
        // Story.EMPTY.
        loadChapterPages()
    }

    override fun onPlaybackStateChanged(playbackState: PlaybackState): Boolean {
        isPlaying = playlistManager.isPlaying

        _eventChannel.sendAsync(Event.PlayStateChanged(playbackState))
        return true
    }

    override fun onPlaylistItemChanged(
        currentItem: PlaylistItem?,
        hasNext: Boolean,
        hasPrevious: Boolean,
    ): Boolean {
        // if the new item starts a new chapter after the previous one finished, toggle the playback
        if (isNewChapter() && shouldPlayOnNewChapter) {
            playlistManager.invokePausePlay()
        }

        // Items are built as StoryMediaItem in setupPlaylist, and this cast relies on that.
        val mediaId = (currentItem as StoryMediaItem).itemId
        val newPosition = getChapterTitlePageIndex(mediaId)

        // SetPage is sent only when the audio moved to a chapter other than the one shown, for
        // example when a chapter ends and the next item starts.
        if (mediaId != currentChapterId) {
            _eventChannel.sendAsync(Event.SetPage(newPosition))
        }

        return true
    }

    /**
     * If chapter "b" sits at playlist position 1, this takes the second TitlePage and returns its
     * index in adapterItems, for example 5 when the first chapter has a title plus four pages. An
     * unknown id falls back to position 0.
     */
    private fun getChapterTitlePageIndex(mediaId: String): Int {
        val oldPosition = playlistChapterIdPositionMap[mediaId] ?: 0
        val newPage: TitlePage = _story.value.adapterItems
            .filterIsInstance<TitlePage>()[oldPosition]
        return _story.value.adapterItems.indexOf(newPage)
    }

    override fun onProgressUpdated(mediaProgress: MediaProgress): Boolean {
        // this is stating that we have completed playing the current chapter
        shouldPlayOnNewChapter = mediaProgress.position >= mediaProgress.duration

        // The non-zero check keeps StartAnimation from firing when position and duration are both
        // 0.
        if (shouldPlayOnNewChapter && mediaProgress.position != 0L) {
            _eventChannel.sendAsync(Event.StartAnimation)
        }

        advancePageIfCurrentPageFinished(mediaProgress.position)
        return true
    }

    /**
     * Listeners are removed before stopping, so the stop does not call back into this cleared view
     * model.
     */
    override fun onCleared() {
        playlistManager.unRegisterPlaylistListener(this)
        playlistManager.unRegisterProgressListener(this)
        stopIfPlaying()
        super.onCleared()
    }

    /**
     * This runs on Dispatchers.Default and throws when the chapter has no book.
     */
    private fun loadChapterPages() = viewModelScope.launch(Dispatchers.Default) {
        val bookId = storiesRepository.getBookIdByChapterId(currentChapterId)
            ?: throw IllegalStateException("Unable to find bookId for chapter: $currentChapterId")

        val items = storiesRepository.getAllChapterPagesByBookId(bookId)
        // This is -1 when no page matches. setupPageInfo then finds no page and keeps the saved
        // chapter id.
        val currentItemIndex = items
            .indexOfFirst { it.chapterId == currentChapterId }

        _story.value = Story(currentItemIndex, items)

        // This must follow the _story update, because setupPlaylist reads adapterItems.
        setupPlaylist()
    }

    private suspend fun setupPlaylist() {
        withContext(Dispatchers.Default) {
            val playlist = mutableListOf<StoryMediaItem>()
            _story.value.adapterItems
                .filterIsInstance<TitlePage>()
                .forEachIndexed { index, chapterPage ->
                    playlist += StoryMediaItem(context, chapterPage)
                    playlistChapterIdPositionMap[chapterPage.chapterId] = index

                    if (chapterPage.chapterId == currentChapterId) {
                        // For now currentPageIndex holds the playlist position that playAudio
                        // starts from. setupPageInfo later replaces it with the adapter index.
                        currentPageIndex = index
                    }
                }

            playAudio(playlist)
            // This must run after playAudio, since it overwrites the playlist position with the
            // page index.
            setupPageInfo()
        }
    }

    private fun playAudio(playlist: List<StoryMediaItem>) {
        // When the manager already has progress, playback resumes there; otherwise it starts at 0.
        val resumeAt = playlistManager.currentProgress?.position?.toInt() ?: 0
        // The book's chapters become the playlist, at the opened chapter, which then plays (not
        // paused) from resumeAt.
        playlistManager.setParameters(playlist, currentPageIndex)
        playlistManager.play(resumeAt.toLong(), false)
    }

    /**
     * Say page 3 starts at 12000 ms: a tick at 12050 in the same chapter sets the index to 3 and
     * sends NextPage. A next page from another chapter is not advanced here; onPlaylistItemChanged
     * handles that.
     */
    private fun advancePageIfCurrentPageFinished(currentTime: Long) {
        val nextPageIndex = currentPageIndex + 1
        getPage(nextPageIndex)?.let {
            val startTimeAsMillis = it.startTimeAsMillis()

            if (currentChapterId == it.chapterId && currentTime >= startTimeAsMillis) {
                currentPageIndex = nextPageIndex
                currentChapterId = it.chapterId
                _eventChannel.sendAsync(Event.NextPage)
            }
        }

        // startIndex is kept in step so setupPageInfo and observers see the latest page.
        _story.value.startIndex = currentPageIndex
    }

    private fun getPage(index: Int): ChapterPageAdapterItem? = _story.value.adapterItems.getOrNull(index)

    private fun setupPageInfo() {
        currentPageIndex = _story.value.startIndex

        getPage(currentPageIndex)?.let { currentChapterId = it.chapterId }
    }

    /**
     * This is false on the first page, which has no previous page.
     */
    private fun isNewChapter(): Boolean {
        val oldPage = getPage(currentPageIndex - 1)
        return oldPage?.let { currentChapterId != oldPage.chapterId } ?: false
    }

    /**
     * runBlocking blocks the calling thread on the repository. A null status counts as not
     * downloaded, and a missing current page returns false.
     */
    fun pageIsNotAvailable(): Boolean = getPage(currentPageIndex)?.let { currentPage ->
        runBlocking { !(storiesRepository.getChapterDownloadStatusByChapterId(currentPage.chapterId) ?: false) }
    } ?: false

    fun onPageSelected(position: Int) {
        if (position == currentPageIndex) {
            // Ignore reselection of the current page
            return
        }

        val oldPage = getPage(currentPageIndex)
        val newPage = getPage(position)

        if (newPage != null) {
            currentPageIndex = position
            currentChapterId = newPage.chapterId

            // The playlist item changes only across chapters; within a chapter only the time is
            // sought.
            if (oldPage?.chapterId != newPage.chapterId) {
                playlistManager.currentPosition = playlistChapterIdPositionMap[currentChapterId] ?: 0
            }

            // Passing !isPlaying keeps the current state. While playing it passes false, so
            // playback continues; while paused it stays paused.
            playlistManager.play(newPage.startTimeAsMillis(), !playlistManager.isPlaying)
        } else {
            // An out-of-range position resets the index to the first page.
            currentPageIndex = 0
        }
    }

    fun stopPlayback() {
        playlistManager.invokeStop()
    }

    fun pauseIfPlaying() {
        if (playlistManager.isPlaying) {
            playlistManager.invokePausePlay()
        }
    }

    private fun stopIfPlaying() {
        if (playlistManager.isPlaying) {
            playlistManager.invokeStop()
        }
    }

    fun invokePlayPause() {
        playlistManager.invokePausePlay()
    }

    /**
     * These events are delivered through eventChannel for the UI to handle.
     */
    sealed class Event {
        data class PlayStateChanged(val playbackState: PlaybackState) : Event()

        data class SetPage(val position: Int) : Event()

        object NextPage : Event()

        object StartAnimation : Event()
    }

    companion object {
        /**
         * The saved-state key under which the opened chapter id must be present.
         */
        private const val ARG_CHAPTER_ID: String = "chapterId"
    }
}
