/*
 * Shows a Material 3 AlertDialog for a message, built either from a MessageDialogUiState or from
 * explicit values. The title, body and each button are optional, and a slot is left out of the
 * dialog entirely when its content is null.
 */
package org.valnoria.mobile.ui.compose.material3.dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

@Composable
fun MessageDialog(dialogUiState: MessageDialogUiState) {
    // The button texts stay composable lambdas and are resolved inside the button slots;
    // supportingText is always null on this path.
    MessageDialog(
        onDismissRequest = dialogUiState.onDismissRequest,
        title = dialogUiState.title?.invoke(),
        text = dialogUiState.text?.invoke(),
        supportingText = null,
        dismissButtonText = dialogUiState.dismissButtonText,
        onDismissButtonClicked = dialogUiState.onDismiss,
        confirmButtonText = dialogUiState.confirmButtonText,
        onConfirmButtonClicked = dialogUiState.onConfirm,
    )
}

@Composable
fun MessageDialog(
    onDismissRequest: () -> Unit,
    title: String?,
    text: String?,
    supportingText: String?,
    dismissButtonText: @Composable () -> String?,
    onDismissButtonClicked: (() -> Unit)?,
    confirmButtonText: @Composable () -> String?,
    onConfirmButtonClicked: (() -> Unit)?,
    tonalElevation: Dp = AlertDialogDefaults.TonalElevation,
) {
    // AlertDialog requires a confirmButton slot, so a lambda is always passed even when it draws
    // nothing.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        // A button is shown only when both its text and its action are non-null.
        confirmButton = {
            val buttonText = confirmButtonText()
            if (onConfirmButtonClicked != null && buttonText != null) {
                TextButton(onClick = { onConfirmButtonClicked() }) { Text(buttonText) }
            }
        },
        dismissButton = {
            val buttonText = dismissButtonText()
            if (onDismissButtonClicked != null && buttonText != null) {
                TextButton(onClick = { onDismissButtonClicked() }) { Text(buttonText) }
            }
        },
        title = title?.let { { Text(it) } },
        text = if (text != null || supportingText != null) {
            {
                // The text and the supporting text stack in one Column; when both are null, the
                // text slot is null rather than empty, so no body area is drawn.
                Column {
                    text?.let { Text(it) }
                    supportingText?.let { Text(it) }
                }
            }
        } else {
            null
        },
        tonalElevation = tonalElevation,
    )
}
