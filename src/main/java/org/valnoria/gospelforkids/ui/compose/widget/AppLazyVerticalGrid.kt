/*
 * Lays out a full-size, vertically scrolling lazy grid whose column count follows the window: the
 * window size picks a minimum cell width, and adaptive cells fit as many columns of at least that
 * width as space allows, sharing the leftover width.
 */
package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.valnoria.gospelforkids.ui.compose.windowSizeIfPreview
import org.valnoria.mobile.ui.compose.WindowSize

@Composable
fun AppLazyVerticalGrid(
    modifier: Modifier = Modifier,
    content: LazyGridScope.() -> Unit
) {
    val windowSize = windowSizeIfPreview()
    // Wider windows get larger minimum cell widths
    val minSize = when (windowSize) {
        WindowSize.COMPACT -> 150.dp
        WindowSize.MEDIUM -> 210.dp
        WindowSize.EXPANDED -> 300.dp
    }
    // For example, a 400 dp compact window minus 24 dp padding leaves 376 dp; with 150 dp minimum
    // and 8 dp gaps, (376+8)/(150+8) gives two columns of 184 dp each.
    LazyVerticalGrid(
        modifier = modifier.then(Modifier.fillMaxSize()),
        columns = GridCells.Adaptive(minSize = minSize),
        contentPadding = PaddingValues(12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        content = content
    )
}
