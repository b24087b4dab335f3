/*
 * Shows a dialog that lists clickable options under an optional title and supporting text. The
 * state-based overload reads the title and supporting-text lambdas during composition and uses
 * default DialogProperties and the surface color. The second overload lays everything out in a
 * scrolling Column on a Surface with extra-large rounded corners. Tapping an option only calls
 * that option's onClick; nothing here closes the dialog, so closing it is left to whoever owns the
 * dialog state.
 */
package org.valnoria.mobile.ui.compose.material3.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
fun MenuOptionsDialog(dialogUiState: MenuOptionsDialogUiState) {
    MenuOptionsDialog(
        onDismissRequest = dialogUiState.onDismissRequest,
        title = dialogUiState.title?.invoke(),
        supportingText = dialogUiState.supportingText?.invoke(),
        options = dialogUiState.options,
        properties = DialogProperties(),
        backgroundColor = MaterialTheme.colorScheme.surface,
    )
}

@Composable
fun MenuOptionsDialog(
    onDismissRequest: () -> Unit,
    title: String?,
    supportingText: String?,
    options: List<MenuOptionsDialogItem>,
    properties: DialogProperties,
    backgroundColor: Color,
    tonalElevation: Dp = AlertDialogDefaults.TonalElevation,
) {
    Dialog(onDismissRequest = onDismissRequest, properties = properties) {
        // fillMaxWidth takes the width the Dialog allows; with default DialogProperties that is
        // the platform default dialog width.
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = MaterialTheme.shapes.extraLarge,
            color = backgroundColor,
            tonalElevation = tonalElevation,
        ) {
            // Scrolls vertically so a long option list stays reachable.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The 8dp spacer is added only together with the title.
                if (title != null) {
                    Text(
                        text = title,
                        style = MaterialTheme.typography.headlineSmall,
                        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                }

                // Both texts get 16dp of top padding, so a title followed by supporting text
                // leaves 8 + 16 = 24dp between them.
                if (supportingText != null) {
                    Text(
                        text = supportingText,
                        style = MaterialTheme.typography.bodyMedium,
                        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    )
                }

                // An option whose text() gives null still gets a clickable row, with an empty
                // headline.
                options.forEach { option ->
                    ListItem(
                        headlineContent = { option.text()?.let { Text(it) } },
                        modifier = Modifier
                            .clickable { option.onClick() }
                    )
                }
                // Always added, so an empty option list still leaves 16dp at the bottom.
                Spacer(Modifier.height(16.dp))
            }
        }
    }
}
