/*
 * Shows a single-choice list in an AlertDialog that has only a Cancel button. Each row uses equals
 * against items.selectedItem to decide which radio is checked. Tapping a row reports its item
 * through onValueSelected. The checked row comes only from the state, so it changes only when the
 * caller supplies a new state.
 */
package org.valnoria.mobile.ui.compose.material3.dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role

@Composable
fun <T> RadioDialog(dialogUiState: RadioDialogUiState<T>) {
    // The confirm slot is empty, so tapping a row is the only way to choose.
    AlertDialog(
        onDismissRequest = dialogUiState.onDismiss,
        confirmButton = {},
        dismissButton = {
            TextButton(onClick = dialogUiState.onCancel) { Text(stringResource(android.R.string.cancel)) }
        },
        title = dialogUiState.title?.let { title -> { title()?.let { Text(it) } } },
        text = {
            Column(modifier = Modifier.selectableGroup()) {
                for (dataItem in dialogUiState.items.items) {
                    val selected = dataItem.item == dialogUiState.items.selectedItem
                    // The whole row is selectable and the RadioButton has onClick = null, so the
                    // row is the single tap target and the button only shows the state.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .selectable(
                                selected = selected,
                                role = Role.RadioButton,
                                onClick = { dialogUiState.onValueSelected(dataItem.item) },
                            ),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        RadioButton(selected = selected, onClick = null)
                        dataItem.text()?.let { Text(it) }
                    }
                }
            }
        },
    )
}
