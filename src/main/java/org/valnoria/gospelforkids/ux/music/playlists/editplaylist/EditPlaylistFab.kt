/*
 * Two floating button variants share one sealed base. A caller picks a variant and calls it like a
 * function from composable code, and the variant draws its own label and icon. The click lambda is
 * stored once in the base's onClicked and passed unchanged to the button.
 */
package org.valnoria.gospelforkids.ux.music.playlists.editplaylist

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.ui.compose.widget.AppFloatingActionButton
import org.valnoria.gospelforkids.ui.compose.widget.AppIcon
import org.valnoria.gospelforkids.ui.icons.AppIcons

/**
 * Floating action buttons for playlist editing. Each variant draws one button and passes clicks to
 * the callback given at construction.
 */
sealed class EditPlaylistFab(val onClicked: () -> Unit) {

    /**
     * Because this is an invoke operator, a variant held as fab is drawn by writing fab() inside a
     * composable.
     */
    @Composable
    abstract operator fun invoke()

    class AddASongFab(onClick: () -> Unit) : EditPlaylistFab(onClick) {
        @Composable
        override operator fun invoke() {
            AppFloatingActionButton(
                text = stringResource(R.string.empty_state_no_songs_action),
                leadingContent = { AppIcon(AppIcons.PlaylistAdd) },
                onClicked = onClicked,
            )
        }
    }

    class RemoveSelectedFab(onClick: () -> Unit) : EditPlaylistFab(onClick) {
        @Composable
        override operator fun invoke() {
            AppFloatingActionButton(
                text = stringResource(R.string.playlist_edit_remove_selected),
                leadingContent = { AppIcon(AppIcons.PlaylistRemove) },
                onClicked = onClicked,
            )
        }
    }
}
