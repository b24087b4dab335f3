/*
 * Holds everything the dot-to-dot detail screen reads and calls back into. Live data comes in as
 * StateFlows of coordinates, crayons, the info flag, the title and a versioned offset. User
 * actions go back out through plain lambdas. The background painter is a composable function of
 * the current coordinates and an optional crayon, so the image can be rebuilt whenever either
 * changes.
 */
package org.valnoria.gospelforkids.ux.dottodot.detail

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.painter.Painter
import coil.compose.rememberAsyncImagePainter
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.gospelforkids.domain.enums.ToolAction
import org.valnoria.gospelforkids.model.data.coloring.Crayon
import org.valnoria.gospelforkids.model.db.content.dottodot.DotToDotCoordinateEntity
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState
import org.valnoria.gospelforkids.util.Versioned

/**
 * By default the painter is built with a null model, and image clicks and show-info do nothing, so
 * callers must supply only the crayon, print, share and tool handlers.
 */
data class DotToDotDetailUiState(
    val breadcrumbUiState: BreadcrumbUiState,
    val coordinatesFlow: StateFlow<List<DotToDotCoordinateEntity>>,
    val crayonsFlow: StateFlow<List<Crayon>>,
    val hasInfoFlow: StateFlow<Boolean>,
    val titleFlow: StateFlow<Title>,
    val versionedOffsetFlow: StateFlow<Versioned<Offset>>,
    val getBackgroundPainter: @Composable (
        List<DotToDotCoordinateEntity>,
        Crayon?,
        ) -> Painter = { _, _ -> rememberAsyncImagePainter(model = null) },
    val onCrayonSelected: (
        Crayon,
        ) -> Unit,
    val onImageClicked: (Float, Float, Float, Float) -> Unit = { _, _, _, _ -> },
    val onPrint: (
        Context,
        ) -> Unit,
    val onShare: () -> Unit,
    val onShowInfo: () -> Unit = {},
    val onToolClicked: (
        ToolAction,
        Float,
        ) -> Unit,
    )
