package org.valnoria.gospelforkids.ux.matchinggames.details

import androidx.compose.runtime.Composable
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.gospelforkids.model.db.content.matchinggames.Choice
import org.valnoria.gospelforkids.model.value.Description
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState

/**
 * Screen state as flows plus callbacks. By default, getPainter gives Coil a null model, so no
 * choice image loads, and text-to-speech play/pause does nothing unless the caller supplies them.
 */
data class MatchingGameScreenUiState(
    val breadcrumbUiState: BreadcrumbUiState,
    val descriptionFlow: StateFlow<Description>,
    val dialogUiStateFlow: MutableStateFlow<DialogUiState>,
    val textToSpeechIsPlayingFlow: StateFlow<Boolean>,
    val titleFlow: StateFlow<Description>,
    val selectableItemsFlow: StateFlow<List<Choice>>,
    val getPainter: @Composable (Choice) -> AsyncImagePainter = { rememberAsyncImagePainter(null) },
    val onClick: (Description) -> Unit,
    val onPlayPauseTextToSpeech: (Description) -> Unit = {}
)
