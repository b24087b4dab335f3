package org.valnoria.gospelforkids.ux.dottodot.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.gospelforkids.model.data.coloring.crayons
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState
import org.valnoria.gospelforkids.util.Versioned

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
