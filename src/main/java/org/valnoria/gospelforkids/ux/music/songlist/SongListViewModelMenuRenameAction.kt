/*
 * Returns a lambda that calls onRenamePlaylist only when it is invoked.
 */
package org.valnoria.gospelforkids.ux.music.songlist

internal fun SongListViewModel.menuRenameAction(): () -> Unit = {
    onRenamePlaylist()
}
