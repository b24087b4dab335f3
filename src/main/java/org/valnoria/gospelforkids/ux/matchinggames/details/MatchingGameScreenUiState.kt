/*
 * Holds what a matching game screen observes and the callbacks it uses to report user actions.
 * StateFlows supply the title, description, dialog, text-to-speech playing flag and selectable
 * choices, while onClick and onPlayPauseTextToSpeech send taps out.
 */
package org.valnoria.gospelforkids.ux.matchinggames.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import coil.compose.rememberAsyncImagePainter
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.gospelforkids.model.db.content.matchinggames.Choice
import org.valnoria.gospelforkids.model.value.Description
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState
import org.valnoria.mobile.ui.selection.SelectableItem

/**
 * getPainter is a composable lambda, so it can only be called during composition. Its default
 * passes a null model and ignores the Choice, and onPlayPauseTextToSpeech defaults to a no-op.
 */
data class MatchingGameScreenUiState(
    val breadcrumbUiState: BreadcrumbUiState,
    val descriptionFlow: StateFlow<Description>,
    val dialogUiStateFlow: StateFlow<DialogUiState?>,
    val textToSpeechIsPlayingFlow: StateFlow<Boolean>,
    val titleFlow: StateFlow<Title>,
    val selectableItemsFlow: StateFlow<List<SelectableItem<Choice>>>,
    val getPainter: @Composable (Choice) -> Painter = { rememberAsyncImagePainter(null) },
    val onClick: (SelectableItem<Choice>) -> Unit,
    val onPlayPauseTextToSpeech: (Description) -> Unit = {}
)
