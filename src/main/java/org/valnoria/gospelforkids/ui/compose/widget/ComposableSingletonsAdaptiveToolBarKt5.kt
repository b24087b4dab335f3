/*
 * Draws AdaptiveDivider with its cutout set to 30 dp, leaving every other parameter at its
 * default.
 */
package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

@Suppress("NonAsciiCharacters", "ktlint:standard:function-naming", "ktlint:standard:class-naming")
@Composable
fun ComposableSingletonsAdaptiveToolBarKt5() {
    AdaptiveDivider(cutout = 30.dp)
}
