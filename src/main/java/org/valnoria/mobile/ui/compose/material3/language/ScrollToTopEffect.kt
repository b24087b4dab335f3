package org.valnoria.mobile.ui.compose.material3.language

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

/**
 * Scroll to the top of the list if requested
 */
suspend fun scrollToTopIfRequested(
    listState: LazyListState,
    scrollToTop: MutableState<Boolean>,
) {
    if (scrollToTop.value) {
        listState.animateScrollToItem(index = 0)
        // Cleared only after the animation finishes, so if it is cancelled midway the flag stays
        // set.
        scrollToTop.value = false
    }
}
