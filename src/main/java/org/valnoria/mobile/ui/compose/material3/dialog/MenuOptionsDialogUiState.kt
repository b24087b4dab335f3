/*
 * Holds a menu options dialog: composable title and supporting text, the option items, and
 * callbacks where only onDismissRequest must be supplied.
 */
package org.valnoria.mobile.ui.compose.material3.dialog

import androidx.compose.runtime.Composable

data class MenuOptionsDialogUiState(
    val title: (@Composable () -> String?)?,
    val supportingText: (@Composable () -> String?)? = null,
    val options: List<MenuOptionsDialogItem>,
    val testTag: String? = null,
    val onConfirm: (() -> Unit)? = null,
    val onDismiss: (() -> Unit)? = null,
    val onDismissRequest: () -> Unit
) : DialogUiState
