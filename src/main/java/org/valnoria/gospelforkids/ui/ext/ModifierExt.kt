/*
 * Supplies a modifier that adds bottom padding equal to how far the on-screen keyboard rises above
 * the navigation bar.
 */
package org.valnoria.gospelforkids.ui.ext

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

/**
 * Add padding to counteract the space under the keyboard.
 */
@Composable
fun Modifier.keyboardAwarePadding(): Modifier {
    val density = LocalDensity.current
    // Insets are read in pixels. For example, a 900px keyboard over a 120px navigation bar leaves
    // 780px, which is converted to dp. A hidden keyboard gives a negative difference, which falls
    // back to 0.dp.
    val bottomPaddingDp = with(density) {
        val imeBottom = WindowInsets.ime.getBottom(this)
        val navigationBarBottom = WindowInsets.navigationBars.getBottom(this)
        (imeBottom - navigationBarBottom).takeIf { it > 0 }?.toDp() ?: 0.dp
    }
    return this.padding(bottom = bottomPaddingDp)
}
