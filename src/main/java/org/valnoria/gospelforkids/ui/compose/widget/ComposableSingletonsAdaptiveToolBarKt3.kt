/*
 * Shows an icon button whose click does nothing, filling it with the lambda stored as
 * lambda-1005691621 in ComposableSingletonsAdaptiveToolBarKt.
 */
package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

@Suppress("NonAsciiCharacters", "ktlint:standard:function-naming", "ktlint:standard:class-naming")
@Composable
fun ComposableSingletonsAdaptiveToolBarKt3() {
    IconButton(
        onClick = {},
        content = ComposableSingletonsAdaptiveToolBarKt.`lambda-1005691621`
    )
}
