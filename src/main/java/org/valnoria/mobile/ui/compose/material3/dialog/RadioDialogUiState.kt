package org.valnoria.mobile.ui.compose.material3.dialog

import androidx.compose.runtime.Composable

/**
 * Choosing an item calls onValueSelected with that item's value at once; there is no confirm
 * button. onCancel is the Cancel button, onDismiss a tap outside or back.
 */
data class RadioDialogUiState<T>(
    val items: RadioDialogDataItems<T>,
    val title: (@Composable () -> String?)?,
    val onValueSelected: (T) -> Unit,
    val onDismiss: () -> Unit,
    val onCancel: () -> Unit,
) : DialogUiState
