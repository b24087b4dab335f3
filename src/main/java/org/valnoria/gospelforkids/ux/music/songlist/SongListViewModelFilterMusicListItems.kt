/*
 * Filters music list items by query and sets FAB visibility from selection state.
 */
package org.valnoria.gospelforkids.ux.music.songlist

import org.valnoria.gospelforkids.ux.music.MusicListItem

internal fun SongListViewModel.filterMusicListItems(
    musicListItems: List<MusicListItem>,
    query: String,
): List<MusicListItem> {
    val selectableMusicListItems = musicListItems.filterIsInstance<MusicListItem.SelectableListItem<*>>()
    val hasSelectedItems =
        selectableMusicListItems.isNotEmpty() && selectableMusicListItems.any { it.isSelected }
    isFabVisibleFlow.value = hasSelectedItems
    // The FAB flag is computed from the unfiltered list, so a selected item hidden by the query
    // still shows the FAB; an empty query keeps every item.
    return musicListItems.filter { item ->
        item.headlineText.contains(query, true)
    }
}
