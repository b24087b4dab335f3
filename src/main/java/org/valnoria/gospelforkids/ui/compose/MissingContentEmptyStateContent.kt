/*
 * Renders MissingContentEmptyState with null expansions and an empty download callback.
 */
package org.valnoria.gospelforkids.ui.compose

import androidx.compose.runtime.Composable

@Composable
internal fun MissingContentEmptyStateContent() {
    MissingContentEmptyState(
        expansions = null,
        onClickDownloadContent = { }
    )
}
