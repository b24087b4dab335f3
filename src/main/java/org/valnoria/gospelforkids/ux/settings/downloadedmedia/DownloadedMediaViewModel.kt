/*
 * Shows the media downloaded for the current language preference, gathered from the scripture
 * story, coloring and music repositories, as a tree the user can walk, select from and delete
 * from. Each repository query reruns whenever the language or the refresh signal emits, and the
 * three results are joined into one list. That list is wrapped in a root DownloadedItem and
 * published through downloadedItemFlow. Opening an item pushes the shown level onto a backstack,
 * and back pops it. A confirmed delete removes the selected items and fires a refresh, which
 * rebuilds the root and empties the backstack.
 */
package org.valnoria.gospelforkids.ux.settings.downloadedmedia

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckBox
import androidx.compose.material.icons.filled.CheckBoxOutlineBlank
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import java.util.LinkedList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.analytics.Analytics
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource
import org.valnoria.gospelforkids.model.repository.ColoringContentRepository
import org.valnoria.gospelforkids.model.repository.MusicContentRepository
import org.valnoria.gospelforkids.model.repository.ScriptureStoryContentRepository
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.LifeCycleViewModel
import org.valnoria.mobile.flow.RefreshFlow
import org.valnoria.mobile.ext.stateInDefault
import org.valnoria.mobile.navigation.NavigationAction
import org.valnoria.mobile.navigation.NavigationRoute
import org.valnoria.mobile.navigation.ViewModelNavigation
import org.valnoria.mobile.navigation.ViewModelNavigationImpl
import org.valnoria.mobile.ui.compose.material3.appbar.AppBarMenuItem
import org.valnoria.mobile.ui.compose.material3.dialog.MessageDialogUiState
import org.valnoria.mobile.ui.compose.material3.dialog.dismissDialog
import org.valnoria.mobile.ui.compose.material3.dialog.showMessageDialog

class DownloadedMediaViewModel(
    analytics: Analytics,
    private val coloringContentRepository: ColoringContentRepository,
    private val musicContentRepository: MusicContentRepository,
    prefs: InternalPreferencesDataSource,
    private val scriptureStoryContentRepository: ScriptureStoryContentRepository,
) : LifeCycleViewModel(analytics), ViewModelNavigation {

    private val navigationDelegate = ViewModelNavigationImpl()

    /**
     * Emits again after downloaded media is removed so the downloaded items are reloaded.
     */
    private val refreshFlow = RefreshFlow()

    /**
     * Holds the parent levels of the level now shown. LinkedList push and pop both work at the
     * head, so the most recently opened parent is popped first.
     */
    private val downloadedMediaBackstack = LinkedList<DownloadedItem>()

    private val iso3LocaleFlow = prefs.isoLanguageFlow

    /**
     * combine emits only after both sources have emitted once, then again on each language change
     * or refresh, so every reload reads the current language.
     */
    private val downloadedScriptureItems =
        iso3LocaleFlow.combine(refreshFlow) { iso3Locale, _ ->
            scriptureStoryContentRepository.getDownloadedItems(iso3Locale)
        }

    private val downloadedColoringBookItems =
        iso3LocaleFlow.combine(refreshFlow) { iso3Locale, _ ->
            coloringContentRepository.getDownloadedItems(iso3Locale)
        }

    private val downloadedMusicItems =
        iso3LocaleFlow.combine(refreshFlow) { iso3Locale, _ ->
            musicContentRepository.getDownloadedItems(iso3Locale)
        }

    /**
     * The vararg combine hands over an array of the three lists. flatMap joins them in scripture,
     * coloring, music order.
     */
    private val downloadedItemsFlow = combine(
        downloadedScriptureItems,
        downloadedColoringBookItems,
        downloadedMusicItems,
    ) { downloadedItems ->
        downloadedItems.flatMap { it }
    }

    /**
     * Placeholder root with no items, shown until the first repository results arrive. Like the
     * roots built later, it has a blank title, which onDeleteClicked treats as the top level.
     */
    private val downloadedItemFlow = MutableStateFlow(
        DownloadedItem(
            id = "",
            title = Title(""),
            size = 0L,
            items = emptyList(),
        )
    )

    private val dialogUiStateFlow = MutableStateFlow<MessageDialogUiState?>(null)

    /**
     * Rebuilt whenever the shown level changes. With three items and one selected, the menu holds
     * Delete and Select all. With all three selected, it holds Delete and Unselect all. With no
     * items, it is empty.
     */
    private val menuItemsFlow = downloadedItemFlow
        .map { downloadedItem ->
            buildList {
                val items = downloadedItem.items
                if (items.any { it.isSelected }) {
                    add(
                        AppBarMenuItem.Icon(
                            Icons.Default.Delete,
                            { stringResource(R.string.action_delete) },
                            this@DownloadedMediaViewModel::onDeleteClicked,
                        )
                    )
                }

                if (items.isNotEmpty()) {
                    if (items.all { it.isSelected }) {
                        add(
                            AppBarMenuItem.Icon(Icons.Default.CheckBox, { stringResource(R.string.action_unselect_all) }, {
                                downloadedItemFlow.update { it.copy(items = it.items.map { it.copy(isSelected = false) }) }
                            })
                        )
                    } else {
                        add(
                            AppBarMenuItem.Icon(Icons.Default.CheckBoxOutlineBlank, { stringResource(R.string.action_select_all) }, {
                                downloadedItemFlow.update { it.copy(items = it.items.map { it.copy(isSelected = true) }) }
                            })
                        )
                    }
                }
            }
        }
        .stateInDefault(viewModelScope, emptyList())

    /**
     * Bundles the state flows and the callbacks the screen needs, so the UI never touches the
     * private flows directly.
     */
    val uiState = DownloadedMediaUiState(
        dialogUiStateFlow = dialogUiStateFlow,
        downloadedItemFlow = downloadedItemFlow,
        menuItemsFlow = menuItemsFlow,
        onBack = this::onBack,
        onCheckedChanged = this::onCheckedChanged,
        onItemClicked = this::onItemClicked,
    )

    /**
     * Each reload replaces the whole view with a fresh root, so after a delete or a language
     * change the user is back at the top level with nothing selected.
     */
    init {
        downloadedItemsFlow
            .onEach { downloadedItems ->
                downloadedMediaBackstack.clear()
                downloadedItemFlow.value = DownloadedItem(id = "", title = Title(""), size = 0, items = downloadedItems)
            }
            .launchIn(viewModelScope)
    }

    private fun onBack() {
        if (downloadedMediaBackstack.isEmpty()) {
            popBackStack()
        } else {
            downloadedItemFlow.update { it.copy(items = it.items.map { it.copy(isSelected = false) }) }
            // The popped parent was saved with its selections cleared in onItemClicked, so it
            // comes back unselected.
            downloadedItemFlow.value = downloadedMediaBackstack.pop()
        }
    }

    /**
     * Toggles every child that is equal to the given item. Two equal entries would both change.
     */
    private fun onCheckedChanged(item: DownloadedItem, isChecked: Boolean) {
        downloadedItemFlow.update { downloaded ->
            downloaded.copy(
                items = downloaded.items.map {
                    if (it == item) it.copy(isSelected = isChecked) else it
                },
            )
        }
    }

    /**
     * Reads the level shown when the button is tapped. The confirm action removes items from this
     * captured snapshot, not from whatever is shown later.
     */
    private fun onDeleteClicked() {
        val downloadedItem = downloadedItemFlow.value
        val count = downloadedItem.items.count { it.isSelected }
        val title = downloadedItem.title
        // The plural form follows the selected count, so two selected items pick the "other" form.
        // At a blank-titled root, the app name fills the message instead of a title.
        val text: @Composable () -> String = {
            if (title.value.isBlank()) {
                pluralStringResource(
                    R.plurals.remove_downloaded_media_message,
                    count,
                    stringResource(R.string.app_name),
                )
            } else {
                pluralStringResource(
                    R.plurals.remove_downloaded_media_message,
                    count,
                    title.value,
                )
            }
        }
        dialogUiStateFlow.showMessageDialog(
            title = { stringResource(R.string.remove_downloaded_media_dialog_title) },
            text = { text() },
            confirmButtonText = { stringResource(R.string.action_remove) },
            dismissButtonText = { stringResource(R.string.action_cancel) },
            onConfirm = {
                viewModelScope.launch {
                    // Removal runs item by item inside the coroutine, so the refresh below starts
                    // only after every selected item has been removed.
                    downloadedItem.items.filter { it.isSelected }.forEach { it.remove() }
                    // Reruns all three repository queries. The init collector then resets the view
                    // to a new root and clears the backstack.
                    refreshFlow.refresh()
                    // The dialog stays visible until removal and the refresh request are done.
                    dialogUiStateFlow.dismissDialog()
                }
            },
            onDismiss = { dialogUiStateFlow.dismissDialog() },
            onDismissRequest = { dialogUiStateFlow.dismissDialog() },
        )
    }

    /**
     * Clears selection on the current level before saving it, so that level shows nothing selected
     * when the user comes back. The clicked item then becomes the shown level, and its children
     * form the list.
     */
    private fun onItemClicked(item: DownloadedItem) {
        downloadedItemFlow.update { it.copy(items = it.items.map { it.copy(isSelected = false) }) }
        downloadedMediaBackstack.push(downloadedItemFlow.value)
        downloadedItemFlow.value = item
    }

    /**
     * Navigation is forwarded unchanged to navigationDelegate.
     */
    override val navigationActionFlow = navigationDelegate.navigationActionFlow

    override fun navigate(navigationAction: NavigationAction) {
        navigationDelegate.navigate(navigationAction)
    }

    /**
     * Reports a fixed screen name with an empty parameter map.
     */
    override suspend fun getScreenInfo(): Pair<String, Map<String, Any?>?> =
        Pair("Downloaded Media Page", emptyMap())

    override fun popBackStack(route: NavigationRoute?, inclusive: Boolean) {
        navigationDelegate.popBackStack(route, inclusive)
    }

    override fun resetNavigate(navigationAction: NavigationAction) {
        navigationDelegate.resetNavigate(navigationAction)
    }
}
