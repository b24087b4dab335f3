package org.valnoria.gospelforkids.ux.activities

import kotlinx.coroutines.flow.StateFlow
import org.valnoria.gospelforkids.domain.enums.CovenantPathCategory
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState
import org.valnoria.mobile.navigation.NavigationAction

/**
 * Screen state built once per view model; the flows carry values that change, while the breadcrumb
 * state and click callback are fixed.
 */
data class ActivitiesUiState(
    val activityItemsFlow: StateFlow<ActivityItems>,
    val breadcrumbUiState: BreadcrumbUiState,
    val covenantPathCategoryFlow: StateFlow<CovenantPathCategory?>,
    val titleFlow: StateFlow<String?>,
    val onActivityClicked: (NavigationAction) -> Unit,
)
