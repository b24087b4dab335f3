/*
 * Exposes the book list and one-way navigation events to StoriesFragment. onBookClicked turns a
 * Book into a NavigateToStoryChapters event, using the book's name as the title.
 */
package org.valnoria.gospelforkids.ux.stories

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import org.valnoria.gospelforkids.model.db.stories.book.Book
import org.valnoria.gospelforkids.model.repository.StoriesRepository
import org.valnoria.mobile.coroutine.channel.ViewModelChannel

class StoryBooksViewModel @Inject constructor(
    private val storiesRepository: StoriesRepository,
) : ViewModel() {

    sealed class Event {
        data class NavigateToStoryChapters(val bookId: String, val title: String) : Event()
    }

    private val _eventChannel = ViewModelChannel<Event>(this)
    /**
     * Typed as ReceiveChannel so callers can only receive, while sending stays inside this class.
     */
    val eventChannel: ReceiveChannel<Event> = _eventChannel

    val booksFlow: Flow<List<Book>>
        get() = storiesRepository.getAllBooksByLanguageFlow()

    fun onBookClicked(book: Book) {
        _eventChannel.sendAsync(
            Event.NavigateToStoryChapters(
                bookId = book.id,
                title = book.name,
            )
        )
    }
}
