/*
 * Draws the body of a one-field input dialog: an optional title and supporting text, a text field
 * bound to state the caller owns, and a row of up to two text buttons aligned to the right. Each
 * edit writes straight into the shared MutableState. The confirm button reads that same state
 * twice: once to decide whether it is enabled and again on click to pass the current text. A
 * one-time effect requests focus for the field shortly after the content appears.
 */
package org.valnoria.mobile.ui.compose.material3.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import org.valnoria.mobile.ui.compose.material3.text.DayNightTextField

/**
 * textFieldValue is hoisted to the caller, so the field, the minimum-length check and the confirm
 * callback all read one text value, and that value lives outside this function.
 */
@Composable
internal fun InputDialogContent(
    backgroundColor: Color,
    tonalElevation: Dp,
    title: String?,
    supportingText: String?,
    textFieldLabel: String?,
    focusRequester: FocusRequester,
    keyboardOptions: KeyboardOptions,
    textFieldValue: MutableState<TextFieldValue>,
    maxLines: Int,
    textFieldColors: TextFieldColors,
    onDismissButtonClicked: (() -> Unit)?,
    dismissButtonText: String?,
    onConfirmButtonClicked: ((String) -> Unit)?,
    confirmButtonText: String?,
    minLength: Int,
    textButtonColor: Color,
) {
    Surface(
        shape = MaterialTheme.shapes.extraLarge,
        color = backgroundColor,
        tonalElevation = tonalElevation,
    ) {
        Column(
            modifier = Modifier.padding(DialogDefaults.DialogPadding),
        ) {
            if (title != null) {
                Text(
                    text = title,
                    style = MaterialTheme.typography.headlineSmall,
                )
            }

            if (supportingText != null) {
                Text(
                    text = supportingText,
                    style = MaterialTheme.typography.bodyMedium,
                    modifier = Modifier
                        .padding(top = 16.dp),
                )
            }

            // The controller is read during composition and captured by the Done action below, so
            // the action works with whatever controller was current at that point.
            val keyboardController = LocalSoftwareKeyboardController.current
            DayNightTextField(
                value = textFieldValue.value,
                onValueChange = { textFieldValue.value = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .focusRequester(focusRequester)
                    .testTag("DialogInputField"),
                label = textFieldLabel?.let { { Text(text = it) } },
                keyboardOptions = keyboardOptions.copy(),
                // Done only hides the keyboard; a null controller makes it a no-op.
                keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
                singleLine = true,
                maxLines = maxLines,
                colors = textFieldColors,
            )

            // The Unit key makes this run once when the content enters composition. Text changes
            // do not restart it, and the focus request waits 200 ms after that entry.
            LaunchedEffect(Unit) {
                delay(200)
                focusRequester.requestFocus()
            }

            // Arrangement.End packs the buttons to the right edge, and because dismiss is emitted
            // first, confirm always ends up rightmost.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top,
            ) {
                // A button is drawn only when both its callback and its label are non-null. If
                // either is missing, that slot is simply left out of the row.
                if (onDismissButtonClicked != null) {
                    if (dismissButtonText != null) {
                        TextButton(onClick = { onDismissButtonClicked() }) {
                            Text(
                                text = dismissButtonText,
                                color = textButtonColor,
                            )
                        }
                    }
                }
                if (onConfirmButtonClicked != null) {
                    if (confirmButtonText != null) {
                        // A minimum length of -1 means no minimum
                        val confirmButtonEnabled = if (minLength != -1) {
                            // For example, with minLength 3 the text "ab" (length 2) disables the
                            // button and "abc" enables it. A minLength of 0 always passes, because
                            // a length is never negative.
                            textFieldValue.value.annotatedString.text.length >= minLength
                        } else {
                            true
                        }
                        TextButton(
                            // Reads the state at click time, so the current text is sent.
                            onClick = { onConfirmButtonClicked(textFieldValue.value.text) },
                            enabled = confirmButtonEnabled,
                        ) {
                            Text(
                                text = confirmButtonText,
                                color = if (confirmButtonEnabled) {
                                    textButtonColor
                                } else {
                                    // An explicit color on the Text takes the place of the
                                    // button's own content color. The disabled look therefore
                                    // comes from dimming textButtonColor to 38% alpha here.
                                    textButtonColor.copy(alpha = 0.38f)
                                },
                            )
                        }
                    }
                }
            }
        }
    }
}
