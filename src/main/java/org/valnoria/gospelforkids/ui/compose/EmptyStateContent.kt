/*
 * Renders EmptyState with a lightbulb icon and fixed placeholder texts. Its clear-filter callback
 * is empty, so tapping it has no effect.
 */
package org.valnoria.gospelforkids.ui.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lightbulb
import androidx.compose.runtime.Composable

@Composable
internal fun EmptyStateContent() {
    EmptyState(
        imageVector = Icons.Filled.Lightbulb,
        text = "Vestibulum turpis sem",
        details = "Curabitur",
        longDetails = "Pellentesque libero tortor, tincidunt et, tincidunt eget, semper nec, quam. Donec vitae sapien ut libero venenatis faucibus.",
        onClickClearFilter = {}
    )
}
