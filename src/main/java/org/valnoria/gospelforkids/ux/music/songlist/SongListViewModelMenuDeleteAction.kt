/*
 * Returns a lambda that calls onDeletePlaylist only when it is invoked.
 */
package org.valnoria.gospelforkids.ux.music.songlist

internal fun SongListViewModel.menuDeleteAction(): () -> Unit = {
    onDeletePlaylist()
}
