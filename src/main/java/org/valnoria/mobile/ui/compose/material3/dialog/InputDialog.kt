/*
 * Builds a text-input dialog. The first InputDialog maps an InputDialogUiState onto the full
 * parameter list, with the minimum length fixed at 1, a width not bound to the platform default,
 * and theme colors. The second InputDialog owns the field's saveable text state, a focus requester
 * and the theme-dependent field colors. It hands all of these to InputDialogContent inside a
 * Dialog. The content receives the MutableState itself, so edits made there are stored in the
 * state held here.
 */
package org.valnoria.mobile.ui.compose.material3.dialog

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
fun InputDialog(dialogUiState: InputDialogUiState) {
    // The title lambda is invoked here and may give null; supportingText is always null on this
    // path, and usePlatformDefaultWidth = false lets the dialog width come from its content
    // instead of the platform default.
    InputDialog(
        onDismissRequest = dialogUiState.onDismissRequest,
        title = dialogUiState.title?.invoke(),
        supportingText = null,
        textFieldLabel = dialogUiState.textFieldLabel(),
        initialText = dialogUiState.initialTextFieldText(),
        confirmButtonText = dialogUiState.confirmButtonText(),
        onConfirmButtonClicked = dialogUiState.onConfirm,
        dismissButtonText = dialogUiState.dismissButtonText(),
        onDismissButtonClicked = dialogUiState.onDismiss,
        keyboardOptions = KeyboardOptions.Default,
        maxLines = dialogUiState.maxLines,
        minLength = 1,
        properties = DialogProperties(usePlatformDefaultWidth = false),
        backgroundColor = MaterialTheme.colorScheme.surface,
        textButtonColor = MaterialTheme.colorScheme.primary,
    )
}

@Composable
fun InputDialog(
    onDismissRequest: () -> Unit,
    title: String?,
    supportingText: String?,
    textFieldLabel: String?,
    initialText: String?,
    confirmButtonText: String?,
    onConfirmButtonClicked: ((String) -> Unit)?,
    dismissButtonText: String?,
    onDismissButtonClicked: (() -> Unit)?,
    keyboardOptions: KeyboardOptions,
    maxLines: Int,
    minLength: Int,
    properties: DialogProperties,
    backgroundColor: Color,
    textButtonColor: Color,
    tonalElevation: Dp = AlertDialogDefaults.TonalElevation,
) {
    // TextFieldValue.Saver keeps the text and selection across recreation. initialText is read
    // only on first composition, so a later change to it does not reset the field.
    val textFieldValueState = rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(initialText ?: ""))
    }
    // Remembered so the same FocusRequester is passed to the content on every recomposition.
    val focusRequester = remember { FocusRequester() }
    // The dark theme keeps the default field colors. The light theme paints the field containers
    // with the surface color so they blend with the dialog.
    val textFieldColors = if (isSystemInDarkTheme()) {
        TextFieldDefaults.colors()
    } else {
        TextFieldDefaults.colors(
            focusedContainerColor = MaterialTheme.colorScheme.surface,
            unfocusedContainerColor = MaterialTheme.colorScheme.surface,
        )
    }

    // Dialog calls onDismissRequest for back presses and outside taps, as far as properties allow;
    // the two button callbacks go separately to the content.
    Dialog(onDismissRequest = onDismissRequest, properties = properties) {
        InputDialogContent(
            backgroundColor = backgroundColor,
            tonalElevation = tonalElevation,
            title = title,
            supportingText = supportingText,
            textFieldLabel = textFieldLabel,
            focusRequester = focusRequester,
            keyboardOptions = keyboardOptions,
            textFieldValue = textFieldValueState,
            maxLines = maxLines,
            textFieldColors = textFieldColors,
            onDismissButtonClicked = onDismissButtonClicked,
            dismissButtonText = dismissButtonText,
            onConfirmButtonClicked = onConfirmButtonClicked,
            confirmButtonText = confirmButtonText,
            minLength = minLength,
            textButtonColor = textButtonColor,
        )
    }
}
