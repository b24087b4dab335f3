package org.valnoria.mobile.ui.compose.material3.language

import kotlinx.coroutines.flow.StateFlow
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState

/**
 * Bundles the flows a language screen reads with the callbacks it calls, so the screen holds no
 * logic of its own. Being a data class, its equality is used as a remember key.
 */
data class LanguageSelectionUiState(
    val dialogUiStateFlow: StateFlow<DialogUiState?>,
    val filterTextFlow: StateFlow<String?>,
    val languageMapListFlow: StateFlow<Map<LanguageItemType, List<LanguageItem>>>,
    val setFilterText: (String?) -> Unit,
    val onLanguageClicked: (LanguageItem, Map<String, String>) -> Unit,
    val onDeleteClicked: (LanguageItem, Map<String, String>) -> Unit,
)
