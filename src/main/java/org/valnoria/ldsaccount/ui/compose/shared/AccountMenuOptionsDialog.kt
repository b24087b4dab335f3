/*
 * Draws a menu dialog: a surface with the shared corner and padding that holds an optional title
 * and one full-width row per option; an empty option list leaves only the title.
 */
package org.valnoria.ldsaccount.ui.compose.shared

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * A dialog of clickable options under an optional title; each option runs its own action.
 */
@Composable
fun AccountMenuOptionsDialog(
    onDismiss: () -> Unit,
    title: String?,
    options: List<AccountMenuOptionsDialogItem>,
    properties: DialogProperties = DialogProperties(),
    shape: RoundedCornerShape = AccountDialogDefaults.DefaultCorner,
    color: Color = AlertDialogDefaults.containerColor,
) {
    Dialog(onDismissRequest = onDismiss, properties = properties) {
        Surface(shape = shape, color = color) {
            Column(Modifier.padding(AccountDialogDefaults.DialogPadding)) {
                title?.let { Text(it, style = MaterialTheme.typography.headlineSmall) }
                // Tapping a row only runs that option's onClick, so closing the dialog is left to
                // that action or to onDismiss. The padding comes after clickable, so the 12dp
                // above and below the text belongs to the tap area.
                options.forEach { option ->
                    Column(Modifier.fillMaxWidth().clickable(onClick = option.onClick).padding(vertical = 12.dp)) {
                        option.text()
                    }
                }
            }
        }
    }
}
