/*
 * Bundles what the activities screen reads: hot flows for the activity list, the optional covenant
 * path category and the title, plus breadcrumb state and a click callback.
 */
package org.valnoria.gospelforkids.ux.activities

import kotlinx.coroutines.flow.StateFlow
import org.valnoria.gospelforkids.domain.enums.ActivityItem
import org.valnoria.gospelforkids.domain.enums.CovenantPathCategory
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState

data class ActivitiesUiState(
    val activityItemsFlow: StateFlow<List<ActivityItem>>,
    val breadcrumbUiState: BreadcrumbUiState,
    val covenantPathCategoryFlow: StateFlow<CovenantPathCategory?>,
    val titleFlow: StateFlow<Title>,
    val onActivityClicked: (ActivityItem) -> Unit,
)
