/*
 * Shows the app instance id in an alert dialog whose visibility is the caller's MutableState flag.
 * The caller sets the flag to open the dialog, and each of its buttons or a dismiss clears it.
 */
package org.valnoria.mobile.about.ux.about

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import org.valnoria.mobile.about.R

/**
 * Shows the app instance id while [showDialog] is set; confirming runs [onConfirm], then closes.
 */
@Composable
fun InformationDialog(
    showDialog: MutableState<Boolean>,
    appInstanceId: String,
    onConfirm: () -> Unit,
) {
    // Returning before AlertDialog keeps the dialog out of composition while the flag is false.
    // The flag is read here, so changing it recomposes and shows or hides the dialog.
    if (!showDialog.value) return
    // Back or a tap outside clears the flag without running onConfirm.
    AlertDialog(
        onDismissRequest = { showDialog.value = false },
        confirmButton = {
            TextButton(onClick = {
                onConfirm()
                showDialog.value = false
            }) {
                Text(stringResource(R.string.about_import_button))
            }
        },
        dismissButton = {
            TextButton(onClick = { showDialog.value = false }) {
                // The dismiss button only clears the flag; onConfirm runs just from the confirm
                // button.
                Text(stringResource(R.string.about_information_asterisk))
            }
        },
        title = { Text(stringResource(R.string.about_app_instance_id_label)) },
        text = { Text(appInstanceId) },
    )
}
