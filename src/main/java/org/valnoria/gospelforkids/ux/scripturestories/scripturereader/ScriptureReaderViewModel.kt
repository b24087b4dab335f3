/*
 * Runs a reader screen that pages through the downloaded stories of one book while a PlayerManager
 * plays each story's narration. The book, starting story and title come from the navigation route
 * in the SavedStateHandle. Init loads the stories, pagesFlow flattens them into one page list and
 * picks the starting page, and setMediaItem loads that story's media and seeks to the page. The
 * page index lives in the SavedStateHandle, so it survives recreation. Position callbacks from the
 * player move the page forward, and a page chosen by the user either switches media or seeks
 * within the current story.
 */
package org.valnoria.gospelforkids.ux.scripturestories.scripturereader

import android.app.Application
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.navigation.toRoute
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.analytics.Analytics
import org.valnoria.gospelforkids.domain.enums.DownloadState
import org.valnoria.gospelforkids.domain.usecase.GetPagePainterUseCase
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource
import org.valnoria.gospelforkids.model.db.content.scriptures.ScripturePageEntity
import org.valnoria.gospelforkids.model.db.content.scriptures.ScriptureStoryEntity
import org.valnoria.gospelforkids.model.repository.ScriptureStoryContentRepository
import org.valnoria.gospelforkids.model.value.StoryId
import org.valnoria.gospelforkids.ui.LifeCycleViewModel
import org.valnoria.gospelforkids.util.UserContentUtil
import org.valnoria.gospelforkids.util.indexOfOrNull
import org.valnoria.gospelforkids.ux.NavTypeMaps
import org.valnoria.gospelforkids.ux.media.player.PlayerManager
import org.valnoria.mobile.navigation.ViewModelNavigation
import org.valnoria.mobile.navigation.ViewModelNavigationImpl

/**
 * Saved-state key that is read by restoredPageIndex, observed by currentPageIndexFlow and written
 * by setCurrentPageIndex.
 */
private const val CURRENT_PAGE_INDEX = "CURRENT_PAGE_INDEX"

class ScriptureReaderViewModel(
    private val analytics: Analytics,
    private val application: Application,
    internal val contentRepository: ScriptureStoryContentRepository,
    internal val getPagePainter: GetPagePainterUseCase,
    internalPreferences: InternalPreferencesDataSource,
    private val savedStateHandle: SavedStateHandle,
    private val userContentUtil: UserContentUtil,
) : LifeCycleViewModel(analytics), ViewModelNavigation by ViewModelNavigationImpl() {

    /**
     * Decodes the navigation arguments with the app's type map, so custom argument types such as
     * StoryId can be rebuilt.
     */
    private val scriptureReaderRoute = savedStateHandle.toRoute<ScriptureReaderRoute>(typeMap = NavTypeMaps.typeMap)
    internal val bookId = scriptureReaderRoute.bookId
    internal val initialStoryId = scriptureReaderRoute.storyId
    /**
     * Compared in onPageSelected and the position callback, and only replaced when setMediaItem
     * runs, so any earlier selection counts as a story change.
     */
    private var currentStoryId = StoryId("uninitialized")

    /**
     * Page index restored from saved state, read before currentPageIndexFlow stores its default.
     */
    private val restoredPageIndex = savedStateHandle.get<Int>(CURRENT_PAGE_INDEX)

    /**
     * Blocks the constructing thread until the preference flow emits its first language, so every
     * later repository and path call uses one fixed locale.
     */
    internal val iso3Locale = runBlocking { internalPreferences.isoLanguageFlow.first() }

    /**
     * Starts empty, and init fills it once with only the stories whose downloadState is
     * DOWNLOADED.
     */
    private val storiesFlow = MutableStateFlow<List<ScriptureStoryEntity>>(emptyList())

    /**
     * Flattens the pages of every downloaded story into one list. A page with sort 0 whose story
     * has an audioUrl gets a copy inserted before it, with the story title and subtitle and sort
     * -1, which the screen draws as a title page. For example, [A0, A1, B0] with audio for both
     * stories becomes [A0t, A0, A1, B0t, B0].
     */
    private val pagesFlow =
        storiesFlow.map { storyEntities ->
            storyEntities.fold(mutableListOf<ScripturePageEntity>()) { acc, storyEntity ->
                acc.addAll(contentRepository.getScripturePages(storyId = storyEntity.id, iso3Locale = iso3Locale))
                // Appends pages in story order, and within a story in the order the repository
                // returns them.
                acc
            }.let { scripturePages ->
                scripturePages.filter { it.sort == 0 }.forEach { page ->
                    storyEntities.firstOrNull { it.id == page.storyId }?.takeIf { it.audioUrl != null }?.let { story ->
                        scripturePages.add(
                            scripturePages.indexOf(page),
                            page.copy(
                                sort = -1,
                                text = story.title.value,
                                scriptureReference = story.subtitle ?: "",
                            ),
                        )
                    }
                }
                // Each insert shifts later pages, but indexOf is looked up again for every page,
                // so each title copy lands right before its own page.
                scripturePages.toList()
            }
        }
            .onEach { pages ->
                (restoredPageIndex?.let { pages.getOrNull(it) } ?: pages.firstOrNull { page -> page.storyId == initialStoryId })?.also { page ->
                    setCurrentPageIndex(pages.indexOfOrNull(page) ?: 0)
                    // Loads the chosen page's story into the player and seeks to that page's
                    // start.
                    setMediaItem(page)
                }
            }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Owned here but read and written only through PlayerManager callbacks, which keeps player
     * bookkeeping in the ViewModel.
     */
    private var isPlayerManagerFirstLaunch = true
    private var currentMediaItemId: String? = null
    /**
     * Last position the player reported, used only for the Stop analytics event.
     */
    private var currentPosition: Long? = null
    /**
     * While true, play/pause shows a toast and never reaches the player.
     */
    private val narrationNotAvailableFlow = MutableStateFlow(false)
    private val isPlayingFlow = MutableStateFlow(false)
    private val animateGestureFlow = MutableStateFlow(false)

    /**
     * Reflects every write to CURRENT_PAGE_INDEX, so setCurrentPageIndex updates the screen
     * without a separate flow.
     */
    private val currentPageIndexFlow = savedStateHandle.getStateFlow(CURRENT_PAGE_INDEX, 0)

    /**
     * Passes the screen read-only flows plus callbacks, so all state changes go back through this
     * ViewModel.
     */
    val uiState =
        ScriptureReaderUiState(
            pagesFlow = pagesFlow,
            currentPageIndexFlow = currentPageIndexFlow,
            isPlayingFlow = isPlayingFlow,
            animateGestureFlow = animateGestureFlow,
            getPainter = { page ->
                getPagePainter(bookId, page, iso3Locale)
            },
            onPageSelected = ::onPageSelected,
            togglePlayPause = ::invokePlayPause,
        )

    /**
     * Loads the stories off the constructor, and pagesFlow reacts when storiesFlow changes.
     */
    init {
        viewModelScope.launch {
            contentRepository.getScriptureStories(bookId = bookId, iso3Locale = iso3Locale).let { stories ->
                storiesFlow.value = stories.filter { it.downloadState == DownloadState.DOWNLOADED }
            }
        }
    }

    private var playerManager: PlayerManager? = PlayerManager(
        context = application,
        onIsPlayingChanged = { isPlaying ->
            isPlayingFlow.value = isPlaying
        },
        onGetCurrentMediaItemId = { currentMediaItemId },
        onSetCurrentMediaItemId = { currentMediaItemId = it },
        onGetIsPlayerManagerFirstLaunch = { isPlayerManagerFirstLaunch },
        onSetIsPlayerManagerFirstLaunch = { isPlayerManagerFirstLaunch = it },
        onPlaybackPositionUpdated = { position: Long, _, _ ->
            currentPosition = position
            // keep the shown page in step with the playback position of the current story
            val storyPages = pagesFlow.value.filter { it.storyId == currentStoryId }
            storyPages.lastOrNull { position >= it.startTimeAsMillis() }?.let { page ->
                val pageIndex = pagesFlow.value.indexOf(page)
                // Example: pages of the current story start at 0, 5000 and 12000 ms, and the
                // position is 7000. The last page starting at or before 7000 is the second page.
                // The index is written only when it differs, to avoid repeated saved-state writes.
                if (currentPageIndexFlow.value != pageIndex) {
                    setCurrentPageIndex(pageIndex)
                }
            }
        },
    )

    /**
     * Screen name and story title that are reported to analytics for this screen.
     */
    override suspend fun getScreenInfo() = "Storybook Player" to mapOf(
        "Story Title" to scriptureReaderRoute.title.value,
    )

    /**
     * Pauses the player when the screen pauses, so narration does not continue in the background.
     */
    override fun onPause() {
        playerManager?.pause()
    }

    override fun onCleared() {
        // Nulling the reference turns later player calls made through ?. into no-ops after
        // release.
        playerManager?.release()
        playerManager = null
    }

    private fun invokePlayPause() {
        if (narrationNotAvailableFlow.value) {
            val toastText = application.getString(R.string.feature_unavailable)
            Toast.makeText(application, toastText, Toast.LENGTH_LONG).show()
            return
        }

        // Logs Stop only when the toggle pauses, and only if both the story and a reported
        // position are known.
        if (isPlayingFlow.value) {
            val story = storiesFlow.value.firstOrNull { it.id == currentStoryId }
            val currentPosition = currentPosition
            if (story != null && currentPosition != null) {
                analytics.logEvent(
                    "Stop",
                    mapOf(
                        "Story Title" to story.title.value,
                        "Position" to currentPosition.toString(),
                    ),
                )
            }
        }

        playerManager?.playPause()
    }

    /**
     * Three cases: a different story reloads the media, a new page in the same story seeks, and
     * the same page does nothing.
     */
    private fun onPageSelected(page: ScripturePageEntity) {
        val pageIndex = pagesFlow.value.indexOf(page)
        val story = storiesFlow.value.firstOrNull { it.id == page.storyId }
        // if story has changed, set media item
        if (currentStoryId != page.storyId) {
            story?.let { analytics.logEvent("Video Viewed", mapOf("Story Title" to it.title.value)) }
            // Loads the new story's media at this page's start time, and the index is stored
            // below.
            setMediaItem(page)
        } else if (currentPageIndexFlow.value != pageIndex) {
            story?.let {
                analytics.logEvent(
                    "Page Swiped",
                    mapOf(
                        "Story Title" to story.title.value,
                        "Page Number" to page.sort.toString(),
                    ),
                )
            }
            // Same media is already loaded, so only the playhead moves to the page's start.
            playerManager?.seekCurrentMediaItemTo(page.startTimeAsMillis())
        } else {
            return // Same story and same page, no update
        }
        // Only reached when the story or the page changed.
        setCurrentPageIndex(pageIndex)
    }

    fun setCurrentPageIndex(pageIndex: Int) {
        savedStateHandle[CURRENT_PAGE_INDEX] = pageIndex
    }

    /**
     * Uses the story's mp3 when that file exists, otherwise the story's video path, and identifies
     * the item by the story id.
     */
    fun setMediaItem(page: ScripturePageEntity) {
        val audioFile = userContentUtil.getStoryPath(bookId, page.storyId, iso3Locale).resolve("${page.storyId.value}.mp3")
        val videoFile = userContentUtil.getStoryVideoPath(bookId, page.storyId, iso3Locale)
        val mediaItem = MediaItem.Builder()
            .setMediaId(page.storyId.value)
            .setUri(Uri.parse((audioFile.takeIf { userContentUtil.exists(it) } ?: videoFile).toString()))
            .build()
        // Replaces the playlist with this single item at index 0, passing whether playback is
        // currently on.
        playerManager?.setPlaylist(listOf(mediaItem), 0, isPlayingFlow.value)
        playerManager?.seekCurrentMediaItemTo(page.startTimeAsMillis())
        // Updated last, so from here the position callback filters pages by the new story.
        currentStoryId = page.storyId
    }
}
