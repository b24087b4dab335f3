package org.valnoria.gospelforkids.ux.scripturestories.scripturestorylisting

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import coil.compose.rememberAsyncImagePainter
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.gospelforkids.model.db.content.scriptures.ScriptureStoryEntity
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState

/**
 * The default getPainter gives a Coil painter with a null model, so a caller that omits it gets a
 * painter with no image source. It is composable, so it must be called from composition.
 */
data class ScriptureStoryListingUiState(
    val breadcrumbUiState: BreadcrumbUiState,
    val dialogUiStateFlow: StateFlow<ScriptureStoryListingDialogUiState?>,
    val scriptureStoriesFlow: StateFlow<List<ScriptureStoryEntity>?>,
    val titleFlow: StateFlow<String?>,
    val getPainter: (@Composable (ScriptureStoryEntity) -> Painter?) = { rememberAsyncImagePainter(model = null) },
    val onRemoveClicked: (ScriptureStoryEntity) -> Unit,
    val onStoryClicked: (ScriptureStoryEntity) -> Unit,
    val onWarningClicked: (ScriptureStoryEntity) -> Unit,
)
