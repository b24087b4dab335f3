package org.valnoria.mobile.ui.compose.material3.language

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Data class equality compares the flows and callbacks themselves, which decides when remembered
 * actions are rebuilt.
 */
data class LanguageSelectionUiState(
    val dialogUiStateFlow: MutableStateFlow<DialogUiState>,
    val filterTextFlow: MutableStateFlow<String?>,
    val languageMapListFlow: StateFlow<NullableStateMap<LanguageItemType, List<LanguageItem>?>>,
    val setFilterText: (String?) -> Unit,
    val onLanguageClicked: (LanguageItem, Map<String, String>) -> Unit,
    val onDeleteClicked: (LanguageItem, Map<String, String>) -> Unit,
)
