/*
 * Holds the browse screen's menu items and turns item selections and clicks into one-off events
 * for the screen to act on. The item list is set once, at construction, into a state flow. The
 * selection and click handlers look up the item at the given position in that list. They then send
 * either a status bar color event or a navigation event through the event channel.
 */
package org.valnoria.gospelforkids.ux.browse

import androidx.annotation.AttrRes
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.model.data.NavigationItem
import org.valnoria.mobile.coroutine.channel.ViewModelChannel

class BrowseViewModel @Inject constructor() : ViewModel() {

    /**
     * Events go out through a channel, not a state flow, so each event is received once rather
     * than held and replayed like state.
     */
    private val _eventChannel = ViewModelChannel<Event>(this)
    val eventChannel: ReceiveChannel<Event> = _eventChannel

    private val _navItems = MutableStateFlow<List<NavigationItem>>(emptyList())
    val navItems: StateFlow<List<NavigationItem>> = _navItems

    init {
        populateNavMenu()
    }

    private fun populateNavMenu() {
        // Three items are set, so valid positions are 0 to 2. MORE_ACTIVITIES has branches in both
        // handlers but is not in this list, so those branches are not reached while the list stays
        // as it is.
        _navItems.value = arrayListOf(
            NavigationItem.SCRIPTURE_STORIES,
            NavigationItem.COLORING_BOOKS,
            NavigationItem.SING_ALONG
        ) // NOTE: These will be the items in the menu, in this order
    }

    fun onNavItemSelected(position: Int) {
        // Position indexes the current list, and a position outside it throws
        // IndexOutOfBoundsException. For example, position 1 is COLORING_BOOKS, which sends the
        // coloring status bar color attribute.
        when (_navItems.value[position]) {
            NavigationItem.SCRIPTURE_STORIES -> {
                _eventChannel.sendAsync(Event.ChangeStatusBarColor(R.attr.storiesStatusBarColor))
            }
            NavigationItem.COLORING_BOOKS -> {
                _eventChannel.sendAsync(Event.ChangeStatusBarColor(R.attr.coloringStatusBarColor))
            }
            NavigationItem.SING_ALONG -> {
                _eventChannel.sendAsync(Event.ChangeStatusBarColor(R.attr.singAlongStatusBarColor))
            }
            NavigationItem.MORE_ACTIVITIES -> {
                _eventChannel.sendAsync(Event.ChangeStatusBarColor(R.attr.moreActivitiesStatusBarColor))
            }
            else -> {}
        }
    }

    fun onNavItemClicked(position: Int) {
        // Uses the same position lookup as selection, so position 0 (SCRIPTURE_STORIES) sends
        // NavigateToStories.
        when (_navItems.value[position]) {
            NavigationItem.SCRIPTURE_STORIES -> {
                _eventChannel.sendAsync(Event.NavigateToStories)
            }
            NavigationItem.COLORING_BOOKS -> {
                _eventChannel.sendAsync(Event.NavigateToColoringActivity)
            }
            NavigationItem.SING_ALONG -> {
                _eventChannel.sendAsync(Event.NavigateToSingAlongActivity)
            }
            NavigationItem.MORE_ACTIVITIES -> {
                _eventChannel.sendAsync(Event.NavigateToMoreActivities)
            }
            else -> {}
        }
    }

    sealed class Event {
        object NavigateToStories : Event()
        object NavigateToMoreActivities : Event()
        object NavigateToColoringActivity : Event()
        object NavigateToSingAlongActivity : Event()
        /**
         * Carries a theme attribute id, not a color value, so the receiver has to resolve it
         * against the current theme to get a color.
         */
        data class ChangeStatusBarColor(@AttrRes val attrColor: Int) : Event()
    }
}
