/*
 * Holds two composable lambdas as single shared instances: one renders a dialog state by choosing
 * the parent-gate or library dialog, and the other draws the screen with sample state for
 * previews.
 */
package org.valnoria.gospelforkids.ux.moreActivities

import androidx.compose.runtime.Composable
import org.valnoria.mobile.ui.compose.material3.dialog.LibraryDialogs
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.gospelforkids.model.data.moreActivities.MoreActivitiesOption
import org.valnoria.gospelforkids.ui.compose.dialog.parentgate.ParentGateDialog
import org.valnoria.gospelforkids.ui.compose.dialog.parentgate.ParentGateDialogUiState
import org.valnoria.gospelforkids.ux.main.MainUiState
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState

internal object ComposableSingletonsMoreActivitiesScreenKt {
    // Parent gate dialogs get their own dialog, everything else goes to the library dialogs
    val dialogContent: @Composable (DialogUiState) -> Unit = {
        if (it is ParentGateDialogUiState) {
            // The is-check smart-casts it, so ParentGateDialog receives the narrowed
            // ParentGateDialogUiState type.
            ParentGateDialog(it)
        } else {
            LibraryDialogs(it)
        }
    }

    /**
     * The preview lists every MoreActivitiesOption, starts with no dialog (null) and wires each
     * callback to a no-op, so taps do nothing.
     */
    val previewContent: @Composable () -> Unit = {
        MoreActivitiesContent(
            MoreActivitiesUiState(
                MutableStateFlow(MoreActivitiesOption.entries),
                {},
                MutableStateFlow(null),
                {},
            ),
            MainUiState(),
            {},
        )
    }
}
