/*
 * Builds a Material 3 floating action button with 16 dp rounded corners around a row that holds
 * caller-supplied leading content, such as an icon, and a title-cased label, plus a preview of it.
 */
package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.valnoria.gospelforkids.util.titleCase

@Composable
fun AppFloatingActionButton(
    text: String,
    modifier: Modifier = Modifier,
    leadingContent: @Composable () -> Unit,
    onClicked: () -> Unit,
) {
    FloatingActionButton(
        modifier = modifier,
        onClick = onClicked,
        shape = RoundedCornerShape(16.dp),
    ) {
        // The 8 dp spacing applies only between children, so the leading content sits 8 dp from
        // the start, the label follows 8 dp later, and 12 dp remains before the end edge.
        Row(
            modifier = Modifier
                .padding(
                    start = 8.dp,
                    end = 12.dp
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            leadingContent()
            // The label is drawn from titleCase of the given text, not the raw string.
            Text(text = text.titleCase())
        }
    }
}


@AppPreviews
@Composable
private fun Preview() {
    // Renders the button with an Add icon and a click handler that does nothing.
    AppFloatingActionButton(
        text = "Button",
        leadingContent = { Icon(Icons.Default.Add, "Button") },
        onClicked = {}
    )
}
