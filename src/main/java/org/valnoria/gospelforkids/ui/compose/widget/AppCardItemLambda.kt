/*
 * Lazy grid item slot that renders one AppCard with fixed placeholder text, false, an empty lambda
 * and AppCardImageLambda as its image.
 */
package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

internal val AppCardItemLambda: @Composable LazyGridItemScope.() -> Unit = {
            AppCard("Aliquam erat volutpat, nullam elementum.", false, {}, AppCardImageLambda)
        }
