package org.valnoria.gospelforkids.ux.scripturestories.scriptureactivityselection

import kotlinx.coroutines.flow.StateFlow
import org.valnoria.gospelforkids.model.data.scripture.ScriptureActivity
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState

/**
 * The activities the story offers, in the order the screen lists them.
 */
data class ScriptureActivitySelectionUiState(
    val activitiesFlow: StateFlow<List<ScriptureActivity>>,
    val breadcrumbUiState: BreadcrumbUiState = BreadcrumbUiState(),
    val titleFlow: StateFlow<Title>,
    val onActivityClicked: (ScriptureActivity) -> Unit = {},
)
