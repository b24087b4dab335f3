/*
 * Bundles the activity list and a nullable dialog state, both as observable flows, with the click
 * callbacks the screen calls on user actions.
 */
package org.valnoria.gospelforkids.ux.moreActivities

import kotlinx.coroutines.flow.StateFlow
import org.valnoria.gospelforkids.model.data.moreActivities.MoreActivitiesOption
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState

data class MoreActivitiesUiState(
    val activitiesFlow: StateFlow<List<MoreActivitiesOption>>,
    val onActivityClicked: (MoreActivitiesOption) -> Unit,
    val dialogUiStateFlow: StateFlow<DialogUiState?>,
    val onSettingsClicked: () -> Unit,
)
