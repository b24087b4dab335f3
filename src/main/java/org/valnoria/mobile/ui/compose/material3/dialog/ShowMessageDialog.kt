/*
 * Drives a message dialog through a state flow: showMessageDialog posts the dialog's state, and
 * dismissDialog clears the flow to null, which takes the dialog away.
 */
package org.valnoria.mobile.ui.compose.material3.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.MutableStateFlow

fun <T> MutableStateFlow<T?>.dismissDialog() {
    value = null
}

fun MutableStateFlow<in MessageDialogUiState?>.showMessageDialog(
    title: (@Composable () -> String)?,
    text: (@Composable () -> String)? = null,
    confirmButtonText: @Composable () -> String = { stringResource(android.R.string.ok) },
    dismissButtonText: @Composable () -> String = { stringResource(android.R.string.cancel) },
    onConfirm: (() -> Unit)?,
    onDismiss: (() -> Unit)? = null,
    onDismissRequest: () -> Unit = { dismissDialog() },
) {
    value = MessageDialogUiState(
        title = title,
        text = text,
        confirmButtonText = confirmButtonText,
        dismissButtonText = dismissButtonText,
        onConfirm = if (onConfirm != null) {
            {
                // The caller's action runs before the flow is cleared, so any dialog state that
                // action posts is cleared as well.
                onConfirm()
                dismissDialog()
            }
        } else {
            // Without a callback the state gets null here, not a wrapper that would only clear the
            // flow.
            null
        },
        onDismiss = if (onDismiss != null) {
            {
                onDismiss()
                dismissDialog()
            }
        } else {
            null
        },
        onDismissRequest = { onDismissRequest() },
    )
}
