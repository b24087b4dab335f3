/*
 * Shows a dialog that asks for the product of two numbers. It has two answer digit fields, a
 * numpad, and delete and submit buttons. Every value shown is collected from flows in uiState, and
 * every input goes back through uiState's callbacks. The answer is not compared here. The dialog
 * reacts when isCorrectAnswerFlow turns true: it passes the entered digits to onConfirm and then
 * resets that flag.
 */
package org.valnoria.gospelforkids.ui.compose.dialog.parentgate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.gospelforkids.domain.usecase.ParentGateImage
import org.valnoria.gospelforkids.ui.compose.dialog.parentgate.numpad.Numpad
import org.valnoria.gospelforkids.ui.compose.dialog.parentgate.numpad.NumpadInputField
import org.valnoria.gospelforkids.ui.compose.theme.LocalAppTypography

/**
 * Asks for the product of two numbers before the action runs. A correct answer confirms with the
 * answer given; a wrong one shows the error and a new question.
 */
@Composable
internal fun ParentGateDialogContent(
    getParentGateImage: @Composable () -> ParentGateImage?,
    actionName: String,
    onConfirm: ((result: String) -> Unit)?,
    onDismiss: (() -> Unit)?,
    uiState: ParentGateDialogContentUiState,
) {
    // These flows are collected only while the lifecycle is at least started. Each new value
    // recomposes the dialog.
    val multiplicand by uiState.multiplicandFlow.collectAsStateWithLifecycle()
    val multiplier by uiState.multiplierFlow.collectAsStateWithLifecycle()
    // The digits are nullable strings, and a missing digit is treated as empty. For example, a
    // first digit "4" with no second digit confirms with "4".
    val firstDigit by uiState.userAnswerFirstDigitFlow.collectAsStateWithLifecycle()
    val secondDigit by uiState.userAnswerSecondDigitFlow.collectAsStateWithLifecycle()
    val isError by uiState.isErrorFlow.collectAsStateWithLifecycle()
    val isCorrectAnswer by uiState.isCorrectAnswerFlow.collectAsStateWithLifecycle()

    // The answer is read before the reset clears it.
    LaunchedEffect(isCorrectAnswer) {
        // The effect runs again each time the flag changes. Only true confirms, so a value the
        // reset leaves behind does nothing.
        if (isCorrectAnswer == true) {
            // With a null onConfirm nothing is called, but the flag is still reset.
            onConfirm?.invoke(firstDigit.orEmpty() + secondDigit.orEmpty())
            uiState.resetIsCorrectAnswer()
        }
    }

    Surface(shape = RoundedCornerShape(32.dp)) {
        Column(
            modifier = Modifier.padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                // With a null onDismiss the close button still shows, and tapping it does nothing.
                IconButton(onClick = { onDismiss?.invoke() }, content = ParentGateDialogContentSingletons.closeIcon)
            }
            // With no image, nothing is shown between the close row and the title.
            getParentGateImage()?.invoke()
            Text(actionName, style = LocalAppTypography.current.dialogTitle)
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text("$multiplicand × $multiplier =", style = MaterialTheme.typography.headlineMedium)
                // There are exactly two fields, so the answer shown can have at most two digits.
                NumpadInputField(firstDigit.orEmpty())
                NumpadInputField(secondDigit.orEmpty())
            }
            // Each numpad key press goes to uiState, which updates the digit flows read above.
            Numpad(uiState.onNumpadClicked)
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                IconButton(onClick = uiState.onDelete, content = ParentGateDialogContentSingletons.backspaceIcon)
                // After a wrong answer the submit button shows in the error color.
                Button(
                    onClick = uiState.onSubmit,
                    colors = if (isError == true) {
                        // Only true gives the error colour. Null and false both use the default
                        // button colours.
                        ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error)
                    } else {
                        ButtonDefaults.buttonColors()
                    },
                    content = ParentGateDialogContentSingletons.submitButtonText,
                )
            }
        }
    }
}
