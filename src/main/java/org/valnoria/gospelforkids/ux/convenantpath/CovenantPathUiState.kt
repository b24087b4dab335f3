/*
 * Bundles the read-only flows and click callbacks for the covenant path screen;
 * GetCovenantPathUiStateUseCase builds it, and each callback may write into dialogUiStateFlow or
 * navigate.
 */
package org.valnoria.gospelforkids.ux.convenantpath

import kotlinx.coroutines.flow.StateFlow
import org.valnoria.gospelforkids.domain.enums.CovenantPathCategory
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState

data class CovenantPathUiState(
    val availableCovenantPathCategoriesFlow: StateFlow<List<CovenantPathCategory>>,
    val dialogUiStateFlow: StateFlow<DialogUiState?>,
    val titleFlow: StateFlow<String>,
    val categoriesFlow: StateFlow<List<CovenantPathCategory>>,
    val onCategoryClicked: (CovenantPathCategory) -> Unit,
    val onSettingsClicked: () -> Unit,
)
