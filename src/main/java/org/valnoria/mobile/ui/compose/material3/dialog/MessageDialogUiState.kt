package org.valnoria.mobile.ui.compose.material3.dialog

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * The buttons default to the platform OK and Cancel strings. onConfirm has no default, and
 * onDismissRequest defaults to doing nothing.
 */
data class MessageDialogUiState(
    val title: (@Composable () -> Any?)?,
    val text: (@Composable () -> Any?)?,
    @DrawableRes val icon: Int? = null,
    val testTag: String? = null,
    val confirmButtonText: @Composable () -> Any? = { stringResource(android.R.string.ok) },
    val dismissButtonText: @Composable () -> Any? = { stringResource(android.R.string.cancel) },
    val onConfirm: ((Any?) -> Unit)?,
    val onDismiss: (() -> Unit)? = null,
    val onDismissRequest: () -> Unit = {}
) : DialogUiState
