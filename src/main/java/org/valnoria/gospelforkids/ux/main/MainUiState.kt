/*
 * Bundles the main screen's observable state and its callbacks, and defaults each callback to a
 * no-op.
 */
package org.valnoria.gospelforkids.ux.main

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState

data class MainUiState(
    val selectedNavBarItemFlow: StateFlow<NavBarItem> = MutableStateFlow(NavBarItem.COVENANT),
    val onNavBarItemSelected: (NavBarItem) -> Unit = {},
    val dialogUiStateFlow: StateFlow<DialogUiState?> = MutableStateFlow(null),
    val setOrientation: (Boolean) -> Unit = {},
    val startup: () -> Unit = {},
    val onSettingsClicked: () -> Unit = {},
)
