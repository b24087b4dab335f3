/*
 * Bundles a SongListViewModel with a classId into a no-argument function, so one class can serve
 * as several distinct callbacks.
 */
package org.valnoria.gospelforkids.ux.music.songlist

import org.valnoria.gospelforkids.ux.music.playlists.editplaylist.EditPlaylistRoute

public class SongListViewModelExternalSyntheticLambda1(
    public val viewModel: SongListViewModel,
    public val classId: Int,
) : () -> Unit {

    // Runs one of several view model callbacks, selected by classId
    override fun invoke() {
        // Any classId other than 0 to 6 falls to the else branch, which clears the snackbar state.
        when (classId) {
            0 -> viewModel.action0()
            1 -> viewModel.action1()
            2 -> viewModel.action2()
            3 -> viewModel.action3()
            4 -> viewModel.action4()
            5 -> viewModel.action5()
            6 -> {
                val playlistId = viewModel.playlistId
                // With no playlistId, case 6 does nothing.
                if (playlistId != null) {
                    viewModel.navigate(EditPlaylistRoute(playlistId), false)
                }
            }
            else -> viewModel.snackbarHostUiStateFlow.value = null
        }
    }
}
