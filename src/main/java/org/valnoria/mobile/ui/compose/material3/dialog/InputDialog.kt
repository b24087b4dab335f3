package org.valnoria.mobile.ui.compose.material3.dialog

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
fun InputDialog(dialogUiState: InputDialogUiState) {
    InputDialog(
        onDismissRequest = dialogUiState.onDismissRequest,
        title = dialogUiState.title?.invoke(),
        supportingText = null,
        textFieldLabel = dialogUiState.textFieldLabel(),
        initialTextFieldText = dialogUiState.initialTextFieldText(),
        confirmButtonText = dialogUiState.confirmButtonText(),
        onConfirm = dialogUiState.onConfirm,
        dismissButtonText = dialogUiState.dismissButtonText(),
        onDismiss = dialogUiState.onDismiss,
        keyboardOptions = KeyboardOptions.Default,
        maxLines = dialogUiState.maxLines,
        minLength = 1,
        dialogProperties = DialogProperties(usePlatformDefaultWidth = false),
        containerColor = MaterialTheme.colorScheme.surface,
        buttonTextColor = MaterialTheme.colorScheme.primary,
    )
}

@Composable
fun InputDialog(
    onDismissRequest: () -> Unit,
    title: String?,
    supportingText: String?,
    textFieldLabel: String?,
    initialTextFieldText: String,
    confirmButtonText: String,
    onConfirm: (String) -> Unit,
    dismissButtonText: String,
    onDismiss: () -> Unit,
    keyboardOptions: KeyboardOptions,
    maxLines: Int,
    minLength: Int,
    dialogProperties: DialogProperties,
    containerColor: Color,
    buttonTextColor: Color,
    tonalElevation: Dp = AlertDialogDefaults.TonalElevation,
) {
    // TextFieldValue.Saver keeps the text and selection across recreation. initialTextFieldText is
    // read only on first composition, so a later change to it does not reset the field.
    val textFieldValueState = rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(initialTextFieldText))
    }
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

    Dialog(onDismissRequest = onDismissRequest, properties = dialogProperties) {
        Surface(
            shape = AlertDialogDefaults.shape,
            color = containerColor,
            tonalElevation = tonalElevation,
        ) {
            Column(modifier = Modifier.padding(24.dp)) {
                title?.let { Text(text = it, style = MaterialTheme.typography.headlineSmall) }
                supportingText?.let { Text(text = it) }
                TextField(
                    value = textFieldValueState.value,
                    onValueChange = { textFieldValueState.value = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(focusRequester),
                    label = textFieldLabel?.let { label -> { Text(label) } },
                    keyboardOptions = keyboardOptions,
                    maxLines = maxLines,
                    colors = textFieldColors,
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                ) {
                    TextButton(onClick = onDismiss) {
                        Text(text = dismissButtonText, color = buttonTextColor)
                    }
                    TextButton(
                        onClick = { onConfirm(textFieldValueState.value.text) },
                        // Confirming needs at least the minimum number of characters
                        enabled = textFieldValueState.value.text.length >= minLength,
                    ) {
                        Text(text = confirmButtonText, color = buttonTextColor)
                    }
                }
            }
        }
        // Runs once when the dialog content enters composition. By then the focusRequester
        // modifier is attached, so the field takes focus and the keyboard can open.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }
}
