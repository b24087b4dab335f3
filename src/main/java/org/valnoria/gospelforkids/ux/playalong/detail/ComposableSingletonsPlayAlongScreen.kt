/*
 * Keeps shared composable content for the play-along screen: one lambda shows whichever dialog a
 * DialogUiState calls for, and two draw bare icons, a skip glyph and a replay arrow. Since they
 * are vals of an object, each lambda is built once and reused on every call.
 */
package org.valnoria.gospelforkids.ux.playalong.detail

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Replay
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import org.valnoria.gospelforkids.ui.compose.dialog.congratulations.CongratulationsDialog
import org.valnoria.gospelforkids.ui.compose.dialog.congratulations.CongratulationsDialogUiState
import org.valnoria.gospelforkids.ui.compose.dialog.playthesongdialog.PlayTheSongDialog
import org.valnoria.gospelforkids.ui.compose.dialog.playthesongdialog.PlayTheSongDialogUiState
import org.valnoria.gospelforkids.ui.compose.icons.ToolSkip
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState
import org.valnoria.mobile.ui.compose.material3.dialog.LibraryDialogs

internal object ComposableSingletonsPlayAlongScreen {

    // Screen-specific dialogs first; any other state goes to the shared library dialogs
    val lambda175164264: @Composable (DialogUiState) -> Unit =
        @Composable { dialogUiState ->
            when (dialogUiState) {
                is CongratulationsDialogUiState -> CongratulationsDialog(dialogUiState)
                is PlayTheSongDialogUiState -> PlayTheSongDialog(dialogUiState)
                else -> {
                    LibraryDialogs(dialogUiState)
                }
            }
        }

    val lambda813965631: @Composable () -> Unit =
        @Composable {
            // A null contentDescription marks the icon as decorative, so the control that hosts it
            // must supply any accessibility text.
            Icon(
                imageVector = ToolSkip,
                contentDescription = null,
            )
        }

    val lambda1503964978: @Composable () -> Unit =
        @Composable {
            // This icon is decorative too, so the hosting control must describe the replay action.
            Icon(
                imageVector = Icons.Filled.Replay,
                contentDescription = null,
            )
        }
}
