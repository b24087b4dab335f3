package org.valnoria.ldsaccount.ui.compose.shared

import androidx.compose.runtime.Composable

/**
 * A dialog listing [options]; onDismiss is its cancel action, onDismissRequest a touch outside.
 */
data class AccountMenuOptionsDialogUiState(
    val title: @Composable () -> String?,
    val options: List<AccountMenuOptionsDialogItem>,
    val onDismiss: () -> Unit,
    override val onDismissRequest: () -> Unit,
) : AccountDialogUiState
