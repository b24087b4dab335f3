package org.valnoria.gospelforkids.ux.dottodot.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.gospelforkids.model.data.coloring.crayons
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState
import org.valnoria.gospelforkids.ui.compose.dialog.congratulations.CongratulationsDialog
import org.valnoria.gospelforkids.ui.compose.dialog.congratulations.CongratulationsDialogUiState
import org.valnoria.gospelforkids.ui.compose.dialog.infodialog.InfoDialog
import org.valnoria.gospelforkids.ui.compose.dialog.infodialog.InfoDialogUiState
import org.valnoria.gospelforkids.ui.compose.dialog.parentgate.ParentGateDialog
import org.valnoria.gospelforkids.ui.compose.dialog.parentgate.ParentGateDialogUiState
import org.valnoria.gospelforkids.util.Versioned
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState
import org.valnoria.mobile.ui.compose.material3.dialog.LibraryDialogs

// Sample content with placeholder state and no-op callbacks
internal val dotToDotDetailContentLambda: @Composable () -> Unit = {
    DotToDotDetailContent(
        uiState = DotToDotDetailUiState(
            uiState = BreadcrumbUiState(),
            images = MutableStateFlow(emptyList()),
            crayons = MutableStateFlow(crayons),
            congratulationsDialogShown = MutableStateFlow(false),
            title = MutableStateFlow(Title("The Dot-to-dot title")),
            dotNumber = MutableStateFlow(Versioned(Offset.Zero)),
            onColorChange = {},
            onBackClick = {},
            onImageClick = {},
            onShareClick = {},
            onColorClick = {},
            onDrawDot = {},
            onActivity = { _, _ -> },
        ),
        onBack = remember { {} },
    )
}

/**
 * Picks a renderer from the concrete type of the dialog state, with each branch smart-casting it
 * to that type. Any state that matches none of the three app dialog types falls through to
 * LibraryDialogs. A new app dialog type therefore needs its own branch here, or it is handed to
 * the library renderer instead.
 */
internal val dotToDotDetailDialogLambda: @Composable (DialogUiState) -> Unit = { dialogUiState ->
    if (dialogUiState is ParentGateDialogUiState) {
        ParentGateDialog(uiState = dialogUiState)
    } else if (dialogUiState is InfoDialogUiState) {
        InfoDialog(uiState = dialogUiState)
    } else if (dialogUiState is CongratulationsDialogUiState) {
        CongratulationsDialog(uiState = dialogUiState)
    } else {
        // Fallback for every state type not matched above, including types this screen does not
        // define itself.
        LibraryDialogs(dialogUiState)
    }
}
