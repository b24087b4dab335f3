/*
 * Returns a lambda that calls onShuffleSelected only when it is invoked.
 */
package org.valnoria.gospelforkids.ux.music.songlist

internal fun SongListViewModel.menuShuffleAction(): () -> Unit = {
    onShuffleSelected()
}
