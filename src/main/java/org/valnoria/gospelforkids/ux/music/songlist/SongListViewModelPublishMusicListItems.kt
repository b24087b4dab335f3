/*
 * Replaces the whole value of musicListItemsFlow with the given list.
 */
package org.valnoria.gospelforkids.ux.music.songlist

import org.valnoria.gospelforkids.ux.music.MusicListItem

internal fun SongListViewModel.publishMusicListItems(list: List<MusicListItem>) {
    musicListItemsFlow.value = list
}
