/*
 * Describes a message dialog as composable title, text and button-label slots, with optional
 * confirm and dismiss callbacks and a required dismiss-request handler.
 */
package org.valnoria.ldsaccount.ui.compose.shared

import androidx.compose.runtime.Composable

data class AccountMessageDialogUiState(
    val title: @Composable () -> Unit,
    val text: @Composable () -> Unit,
    val confirmButtonText: @Composable () -> Unit,
    val dismissButtonText: @Composable () -> Unit,
    val onConfirm: (() -> Unit)? = null,
    val onDismiss: (() -> Unit)? = null,
    override val onDismissRequest: () -> Unit
) : AccountDialogUiState
