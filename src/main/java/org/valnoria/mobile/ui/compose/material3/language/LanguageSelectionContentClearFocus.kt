/*
 * Drops keyboard focus, such as from the filter field, if the list is being scrolled at the moment
 * of the call.
 */
package org.valnoria.mobile.ui.compose.material3.language

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusManager

/**
 * Clear focus when scrolling the language list
 */
suspend fun clearFocusWhenScrolling(
    listState: LazyListState,
    focusManager: FocusManager,
) {
    // Checked once per call; it does not watch later scroll changes.
    if (listState.isScrollInProgress) {
        focusManager.clearFocus()
    }
}
