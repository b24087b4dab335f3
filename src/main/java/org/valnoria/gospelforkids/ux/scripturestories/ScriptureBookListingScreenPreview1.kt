/*
 * Wraps the listing content for a given ui state, with the default main state and a back action
 * that does nothing.
 */
package org.valnoria.gospelforkids.ux.scripturestories

import androidx.compose.runtime.Composable

private class ScriptureBookListingScreenPreview1(
    private val uiState: ScriptureBookListingUiState,
) {
    val content: @Composable () -> Unit = {
        ScriptureListingContent(uiState)
    }
}
