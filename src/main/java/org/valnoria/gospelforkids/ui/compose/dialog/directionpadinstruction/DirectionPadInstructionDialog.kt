/*
 * Shows a modal dialog that teaches the direction pad. A card holds a non-interactive DirectionPad
 * next to a column with centered instruction text and a button. Both the platform dismiss request
 * and the button call the state's onDismissRequest, so they behave the same. If that callback is
 * null, neither does anything.
 */
package org.valnoria.gospelforkids.ui.compose.dialog.directionpadinstruction

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.ui.compose.theme.AppTheme
import org.valnoria.gospelforkids.ui.compose.widget.DirectionPad

@Composable
fun DirectionPadInstructionDialog(
    uiState: DirectionPadInstructionDialogUiState,
) {
    // In landscape, the platform default dialog width is turned off below.
    val isLandscape = AppTheme.isLandscape()

    Dialog(
        onDismissRequest = remember(uiState) { { uiState.onDismissRequest?.invoke() } },
        properties = DialogProperties(usePlatformDefaultWidth = !isLandscape),
    ) {
        Card {
            Row(
                Modifier.fillMaxWidth(.5f),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The pad is shown only as an illustration, and its empty handler ignores every
                // press.
                DirectionPad(
                    Modifier.padding(16.dp),
                ) { /* NoOp */ }

                Column(
                    Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        stringResource(R.string.direction_pad_instructions),
                        Modifier.fillMaxWidth(1f),
                        style = MaterialTheme.typography.headlineSmall,
                        textAlign = TextAlign.Center,
                    )

                    Button(
                        modifier = Modifier.padding(top = 24.dp),
                        onClick = remember(uiState) { { uiState.onDismissRequest?.invoke() } },
                    ) {
                        // The label comes from the state instead of a string resource.
                        Text(uiState.buttonText)
                    }
                }
            }
        }
    }
}
