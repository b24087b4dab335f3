package org.valnoria.gospelforkids.ux.scripturestories.scriptureactivityselection

import kotlinx.collections.immutable.PersistentList
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.gospelforkids.model.value.StoryId
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState

/**
 * Both flows allow null, so the screen must handle a missing title or activity list separately
 * from an empty list.
 */
data class ScriptureActivitySelectionUiState(
    val activitiesFlow: StateFlow<PersistentList<ScriptureActivityUiState>?>,
    val breadcrumbUiState: BreadcrumbUiState,
    val titleFlow: StateFlow<String?>,
    val onActivityClicked: (StoryId) -> Unit,
)
