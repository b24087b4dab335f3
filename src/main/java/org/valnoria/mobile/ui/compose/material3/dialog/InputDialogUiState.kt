/*
 * Describes an input dialog: texts are composable lambdas resolved during composition, the field's
 * line and length limits are plain values, and the entered text is handed to onConfirm.
 */
package org.valnoria.mobile.ui.compose.material3.dialog

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

data class InputDialogUiState(
    val title: (@Composable () -> String?)?,
    val supportingText: (@Composable () -> String?)? = null,
    val textFieldLabel: @Composable () -> String?,
    val initialTextFieldText: @Composable () -> String? = { null },
    val confirmButtonText: @Composable () -> String?,
    val dismissButtonText: @Composable () -> String? = { stringResource(android.R.string.cancel) },
    val keyboardOptions: KeyboardOptions? = null,
    val singleLine: Boolean = true,
    val maxLines: Int = 1,
    val minLines: Int = 1,
    val minLength: Int = 1,
    val maxLength: Int = -1,
    val testTag: String? = null,
    val onConfirm: (text: String) -> Unit,
    val onDismiss: () -> Unit,
    val onDismissRequest: () -> Unit,
) : DialogUiState
