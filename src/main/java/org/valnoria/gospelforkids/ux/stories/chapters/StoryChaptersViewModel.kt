/*
 * Backs a screen that lists the chapters of one book. It reads the book id from saved state and
 * exposes the repository's chapter flow for that id. A click either starts a background media
 * download or, if the chapter is already downloaded, sends a navigation event through the channel.
 * Downloads and status writes run on the IO dispatcher in viewModelScope, so they are cancelled
 * when the view model is cleared.
 */
package org.valnoria.gospelforkids.ux.stories.chapters

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.valnoria.gospelforkids.model.db.stories.chapter.Chapter
import org.valnoria.gospelforkids.model.repository.StoriesRepository
import org.valnoria.gospelforkids.work.WorkScheduler
import org.valnoria.mobile.coroutine.channel.ViewModelChannel
import org.valnoria.mobile.delegate.requireSavedState

@HiltViewModel
class StoryChaptersViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val storiesRepository: StoriesRepository,
    private val workScheduler: WorkScheduler,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    companion object {
        private const val ARG_BOOK_ID = "bookId"
    }

    /**
     * Lazy, so the WorkManager instance is only fetched when the first download is scheduled.
     */
    private val workManager by lazy { WorkManager.getInstance(context) }

    private val bookIdSafeArg by savedStateHandle.requireSavedState<String>(ARG_BOOK_ID)

    sealed class Event {
        data class NavigateToStoryChapter(val chapterId: String) : Event()
    }

    private val _eventChannel = ViewModelChannel<Event>(this)
    val eventChannel: ReceiveChannel<Event> = _eventChannel


    /**
     * A getter, so each read calls the repository again and returns a new flow; read it once and
     * collect that.
     */
    val chaptersFlow: Flow<List<Chapter>>
        get() = storiesRepository.getAllChaptersByBookIdFlow(bookIdSafeArg)

    private fun downloadChapterIfNeeded(chapter: Chapter) = viewModelScope.launch(Dispatchers.IO) {
        if (!chapter.isDownloaded) {
            val request = workScheduler.scheduleChapterMediaItemsDownload(chapter.id)
            // The chapter id is the unique work name and KEEP is set, so repeated clicks while
            // that chapter's work is pending or running add no second download.
            workManager.enqueueUniqueWork(chapter.id, ExistingWorkPolicy.KEEP, request)
        }
    }

    /**
     * Returns at once; the repository write finishes later on the IO dispatcher.
     */
    fun updateDownloadedStatus(chapterId: String, isDownloaded: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            storiesRepository.updateDownloadedStatusByChapterId(isDownloaded, chapterId)
        }
    }

    fun updateDownloadingStatus(chapterId: String, isDownloading: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            storiesRepository.updateDownloadingStatusByChapterId(isDownloading, chapterId)
        }
    }

    fun onChapterClicked(item: Chapter) {
        downloadChapterIfNeeded(item)

        // Uses the isDownloaded value of the item passed in, so a click on a chapter that is not
        // downloaded only schedules the download and does not navigate.
        if (item.isDownloaded) {
            _eventChannel.sendAsync(Event.NavigateToStoryChapter(item.id))
        }
    }
}
