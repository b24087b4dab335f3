/*
 * Holds two composable lambdas as single shared values. One picks which dialog to draw for a given
 * dialog state. The other draws the localized done label inside a row.
 */
package org.valnoria.gospelforkids.ux.coloring.detail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.ui.compose.dialog.infodialog.InfoDialog
import org.valnoria.gospelforkids.ui.compose.dialog.infodialog.InfoDialogUiState
import org.valnoria.gospelforkids.ui.compose.dialog.parentgate.ParentGateDialog
import org.valnoria.gospelforkids.ui.compose.dialog.parentgate.ParentGateDialogUiState
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState
import org.valnoria.mobile.ui.compose.material3.dialog.LibraryDialogs

internal object ComposableSingletons {
    object ColoringPageDetailScreenKt {
        /**
         * The type checks run in order. Parent gate and info states get their own dialogs, and
         * every other DialogUiState subtype falls through to LibraryDialogs.
         */
        internal val lambda986599896: @Composable (DialogUiState) -> Unit = { dialogUiState ->
            when (dialogUiState) {
                is ParentGateDialogUiState -> {
                    ParentGateDialog(dialogUiState) }
                is InfoDialogUiState -> {
                    InfoDialog(dialogUiState) }
                else -> {
                    LibraryDialogs(dialogUiState) }
            }
        }
    }
    object ColoringToolsSheetKt {
        /**
         * The RowScope receiver lets this lambda fill any content slot typed RowScope.() -> Unit.
         */
        internal val lambda377343748: @Composable RowScope.() -> Unit = {
            Text(
            stringResource(R.string.action_done))
        }
    }
}
