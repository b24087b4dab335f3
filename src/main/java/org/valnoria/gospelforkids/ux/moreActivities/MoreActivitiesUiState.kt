package org.valnoria.gospelforkids.ux.moreActivities

import kotlinx.coroutines.flow.StateFlow

/**
 * Bundles the state flows the screen observes with the click handlers it invokes.
 */
data class MoreActivitiesUiState(
    val activitiesFlow: StateFlow<*>,
    val onActivityClicked: Function1<*, Unit>,
    val dialogUiStateFlow: StateFlow<*>,
    val onSettingsClicked: () -> Unit,
)
