package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.runtime.Composable

/**
 * Shows Header with every argument left at its default.
 */
private val headerLambda = @Composable {
    Header()
}
