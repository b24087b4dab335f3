/*
 * Packs every InputDialog argument into an object that is itself a composable lambda. This lets
 * the dialog be stored or passed wherever a @Composable () -> Unit is expected and shown later by
 * invoking it. Invoking it forwards each field unchanged to InputDialog. Nothing is computed or
 * defaulted here, so null labels and callbacks keep whatever meaning InputDialog gives them.
 */
package org.valnoria.mobile.ui.compose.material3.dialog

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.DialogProperties

private class InputDialogInvoker(
    private val onDismissRequest: () -> Unit,
    private val title: String?,
    private val supportingText: String?,
    private val textFieldLabel: String?,
    private val initialText: String?,
    private val confirmButtonText: String?,
    private val onConfirmButtonClicked: ((String) -> Unit)?,
    private val dismissButtonText: String?,
    private val onDismissButtonClicked: (() -> Unit)?,
    private val keyboardOptions: KeyboardOptions,
    private val maxLines: Int,
    private val minLength: Int,
    private val properties: DialogProperties,
    private val backgroundColor: Color,
    private val textButtonColor: Color,
    private val tonalElevation: Dp,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The fields are fixed when the object is constructed. To show different text or
        // callbacks, build a new invoker rather than expecting this one to pick up changes.
        InputDialog(
            onDismissRequest = onDismissRequest,
            title = title,
            supportingText = supportingText,
            textFieldLabel = textFieldLabel,
            initialText = initialText,
            confirmButtonText = confirmButtonText,
            onConfirmButtonClicked = onConfirmButtonClicked,
            dismissButtonText = dismissButtonText,
            onDismissButtonClicked = onDismissButtonClicked,
            keyboardOptions = keyboardOptions,
            maxLines = maxLines,
            minLength = minLength,
            properties = properties,
            backgroundColor = backgroundColor,
            textButtonColor = textButtonColor,
            tonalElevation = tonalElevation,
        )
    }
}
