/*
 * Holds one private composable lambda, created once with the object, that draws AdaptiveDivider
 * with its default arguments.
 */
package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.runtime.Composable

@Suppress("NonAsciiCharacters", "ktlint:standard:function-naming", "ktlint:standard:class-naming")
object ComposableSingletonsAdaptiveDividerKt {
    private val lambda1668387768: @Composable (() -> Unit) = @Composable {
        AdaptiveDivider()
    }
}
