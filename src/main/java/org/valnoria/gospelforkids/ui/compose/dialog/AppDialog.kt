/*
 * Shows caller content in a modal dialog, drawn as a rounded card with an optional title above the
 * content. The dismiss flags and the size flag are passed to the platform dialog's properties.
 * Inside the card, a padded column stacks the title and the caller's children with even spacing.
 */
package org.valnoria.gospelforkids.ui.compose.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import org.valnoria.gospelforkids.ui.compose.theme.LocalAppTypography

@Composable
fun AppDialog(
    modifier: Modifier = Modifier,
    title: String? = null,
    onDismissRequest: () -> Unit,
    dismissOnClickOutside: Boolean = true,
    dismissOnBackPress: Boolean = true,
    isCompactSize: Boolean = true,
    content: @Composable ColumnScope.() -> Unit,
) {
    // With dismissOnClickOutside false, outside taps leave the dialog open, but back press still
    // calls onDismissRequest unless dismissOnBackPress is false. A dialog that is not compact is
    // not held to the platform's default width.
    Dialog(
        onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = dismissOnBackPress,
            dismissOnClickOutside = dismissOnClickOutside,
            usePlatformDefaultWidth = isCompactSize,
        ),
    ) {
        // The caller's modifier goes on the card, not on the inner column, so any size it sets
        // includes the 36 dp padding.
        Card(modifier, shape = RoundedCornerShape(32.dp)) {
            // spacedBy puts 16 dp between every pair of children, including the gap between the
            // title and the first content item.
            Column(
                modifier = Modifier.padding(36.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // With a null title no Text is emitted, so the content starts directly at the top
                // padding with no extra gap.
                title?.let {
                    Text(it, style = LocalAppTypography.current.dialogTitle)
                }
                // Content runs in ColumnScope, so its children can use column modifiers such as
                // weight and align, and they receive the same 16 dp spacing.
                content()
            }
        }
    }
}
