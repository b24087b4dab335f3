/*
 * Maps each song, in order, to one list item showing its title, subtitle and painter. The list
 * type picks the kind: selectable items for a user playlist selection, clickable items otherwise.
 */
package org.valnoria.gospelforkids.ux.music.songlist

import org.valnoria.gospelforkids.domain.enums.SongListType
import org.valnoria.gospelforkids.model.db.content.music.SongEntity
import org.valnoria.gospelforkids.ux.music.MusicListItem

internal fun SongListViewModel.musicListItems(
    songs: List<SongEntity>,
    songListType: SongListType,
): List<MusicListItem> = songs.map { song ->
    when (songListType) {
        // Every selectable item starts unselected, and its clicks go to onSongSelected rather than
        // onSongClicked.
        SongListType.USER_PLAYLIST_SELECTION -> MusicListItem.SelectableListItem(
            headlineText = song.title,
            item = song,
            isSelected = false,
            onSelectableItemClick = ::onSongSelected,
            supportingText = song.subtitle,
            leadingPainter = { it.getPainter() },
        )

        else -> MusicListItem.ClickableListItem(
            headlineText = song.title,
            item = song,
            onClickableItemClick = ::onSongClicked,
            supportingText = song.subtitle,
            leadingPainter = { it.getPainter() },
        )
    }
}
