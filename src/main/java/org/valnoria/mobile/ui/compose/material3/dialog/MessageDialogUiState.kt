/*
 * Holds a message dialog: optional composable title and text, an optional drawable icon, and
 * button texts that default to the platform OK and Cancel strings; onDismissRequest defaults to
 * doing nothing.
 */
package org.valnoria.mobile.ui.compose.material3.dialog

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

data class MessageDialogUiState(
    val title: (@Composable () -> String?)?,
    val text: (@Composable () -> String?)?,
    @DrawableRes val icon: Int? = null,
    val testTag: String? = null,
    val confirmButtonText: @Composable () -> String? = { stringResource(android.R.string.ok) },
    val dismissButtonText: @Composable () -> String? = { stringResource(android.R.string.cancel) },
    val onConfirm: (() -> Unit)?,
    val onDismiss: (() -> Unit)? = null,
    val onDismissRequest: () -> Unit = {}
) : DialogUiState
