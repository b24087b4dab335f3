/*
 * Shows a scrollable strip of crayons, vertical in landscape and horizontal otherwise, and reports
 * taps through a callback. The StateFlow overload collects the list while the lifecycle is at
 * least started and passes each snapshot to the list overload. That overload scrolls toward the
 * first selected crayon once, after the list first has visible items.
 */
package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.gospelforkids.model.data.coloring.Crayon
import org.valnoria.gospelforkids.ui.compose.theme.AppTheme

@Composable
fun CrayonList(
    modifier: Modifier = Modifier,
    crayonsFlow: StateFlow<List<Crayon>>,
    onCrayonSelected: (Crayon) -> Unit,
) {
    // Each new list the flow emits recomposes this call with the latest value.
    CrayonList(
        modifier,
        crayonsFlow.collectAsStateWithLifecycle().value,
        onCrayonSelected
    )
}

@Composable
fun CrayonList(
    modifier: Modifier = Modifier,
    crayons: List<Crayon>,
    onCrayonSelected: (Crayon) -> Unit
) {
    // Created outside the branch, so both layouts share this one scroll state.
    val listState = rememberLazyListState()
    // Saved across recreation, so the one-time scroll does not repeat after a configuration
    // change.
    var shouldScroll by rememberSaveable { mutableStateOf(true) }
    if (AppTheme.isLandscape()) {
        LazyColumn(
            modifier = modifier,
            state = listState
        ) {
            items(
                items = crayons,
            ) { crayon ->
                Crayon(
                    crayon = crayon,
                    onCrayonSelected = onCrayonSelected
                )
            }
        }
    } else {
        LazyRow(
            modifier = modifier,
            state = listState
        ) {
            items(
                items = crayons,
            ) { crayon ->
                Crayon(
                    crayon = crayon,
                    onCrayonSelected = onCrayonSelected
                )
            }
        }
    }
    // Once the list has been laid out, bring the selected crayon into view a single time
    if (shouldScroll) {
        // Null until items are laid out; derivedStateOf triggers recomposition only when this
        // index changes.
        val firstVisibleItemIndex by remember { derivedStateOf { listState.layoutInfo.visibleItemsInfo.firstOrNull()?.index } }
        // Gives -1 when nothing is selected, which never exceeds a visible index, so nothing
        // scrolls.
        val selectedIndex = crayons.indexOfFirst { it.isSelected }
        if (firstVisibleItemIndex != null) {
            // Scrolls only forward: with item 0 first visible, a selected index of 5 scrolls to 5,
            // while 0 does not scroll.
            if (selectedIndex > firstVisibleItemIndex!!) {
                LaunchedEffect(listState) {
                    listState.scrollToItem(selectedIndex)
                }
            }
            // Cleared after the first layout whether or not a scroll was launched.
            shouldScroll = false
        }
    }
}
