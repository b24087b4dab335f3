/*
 * Bundles what the scripture story listing screen reads and calls. The breadcrumb, the optional
 * dialog, the story list and the title arrive as state, and user actions on a story go back
 * through the three callbacks.
 */
package org.valnoria.gospelforkids.ux.scripturestories.scripturestorylisting

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import coil.compose.rememberAsyncImagePainter
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.gospelforkids.model.db.content.scriptures.ScriptureStoryEntity
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState
import org.valnoria.mobile.ui.compose.material3.dialog.MessageDialogUiState

/**
 * getPainter is composable, so it can only be called during composition. Its default is a Coil
 * painter with a null model, so it loads no image unless a caller supplies one.
 */
data class ScriptureStoryListingUiState(
    val breadcrumbUiState: BreadcrumbUiState,
    val dialogUiStateFlow: StateFlow<MessageDialogUiState?>,
    val scriptureStoriesFlow: StateFlow<List<ScriptureStoryEntity>>,
    val titleFlow: StateFlow<Title>,
    val getPainter: (@Composable (ScriptureStoryEntity) -> Painter) = { rememberAsyncImagePainter(model = null) },
    val onRemoveClicked: (ScriptureStoryEntity) -> Unit,
    val onStoryClicked: (ScriptureStoryEntity) -> Unit,
    val onWarningClicked: (ScriptureStoryEntity) -> Unit,
)
