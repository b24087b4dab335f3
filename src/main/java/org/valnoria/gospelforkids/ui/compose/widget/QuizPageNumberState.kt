package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Colours for a quiz page number, chosen by the page's position: before, at, or after the current
 * page. Each colour reads the theme during composition.
 */
enum class QuizPageNumberState(
    val background: @Composable () -> Color,
    val text: @Composable () -> Color,
    val divider: @Composable () -> Color,
) {
    PREVIOUS(
        background = { MaterialTheme.colorScheme.primary },
        text = { MaterialTheme.colorScheme.onPrimary },
        divider = { MaterialTheme.colorScheme.primary },
    ),

    // CURRENT reverses the PREVIOUS colours, so the current page stands out.
    CURRENT(
        background = { MaterialTheme.colorScheme.onPrimary },
        text = { MaterialTheme.colorScheme.primary },
        divider = { MaterialTheme.colorScheme.secondaryContainer },
    ),
    NEXT(
        background = { MaterialTheme.colorScheme.secondaryContainer },
        text = { MaterialTheme.colorScheme.primaryContainer },
        divider = { MaterialTheme.colorScheme.secondaryContainer },
    ),
}
