/*
 * Chooses which composable draws a dialog state on the find-it detail screen. Parent-gate, info
 * and congratulations states each go to their own app dialog, and every other DialogUiState falls
 * through to LibraryDialogs.
 */
package org.valnoria.gospelforkids.ux.findit.detail

import androidx.compose.runtime.Composable
import org.valnoria.gospelforkids.ui.compose.dialog.congratulations.CongratulationsDialog
import org.valnoria.gospelforkids.ui.compose.dialog.congratulations.CongratulationsDialogUiState
import org.valnoria.gospelforkids.ui.compose.dialog.infodialog.InfoDialog
import org.valnoria.gospelforkids.ui.compose.dialog.infodialog.InfoDialogUiState
import org.valnoria.gospelforkids.ui.compose.dialog.parentgate.ParentGateDialog
import org.valnoria.gospelforkids.ui.compose.dialog.parentgate.ParentGateDialogUiState
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState
import org.valnoria.mobile.ui.compose.material3.dialog.LibraryDialogs

/**
 * Branches are checked top to bottom, so a state that matches more than one is check goes to the
 * first match.
 */
internal val findItDetailDialogContent: @Composable ((DialogUiState) -> Unit) = {
    when (it) {
        is ParentGateDialogUiState -> ParentGateDialog(it)
        is InfoDialogUiState -> InfoDialog(it)
        is CongratulationsDialogUiState -> CongratulationsDialog(it)
        else -> LibraryDialogs(it)
    }
}
