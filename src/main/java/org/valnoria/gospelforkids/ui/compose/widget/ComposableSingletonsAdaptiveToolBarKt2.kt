/*
 * Draws the filled Material home icon; its null content description marks it as decorative, so
 * accessibility services announce nothing.
 */
package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Suppress("NonAsciiCharacters", "ktlint:standard:function-naming", "ktlint:standard:class-naming")
@Composable
fun ComposableSingletonsAdaptiveToolBarKt2() {
    Icon(Icons.Filled.Home, contentDescription = null)
}
