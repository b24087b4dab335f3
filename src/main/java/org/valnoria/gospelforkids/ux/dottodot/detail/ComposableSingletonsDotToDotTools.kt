/*
 * Holds composable lambdas: two identical adaptive dividers of 30 dp height and a tools bar
 * rendered without state.
 */
package org.valnoria.gospelforkids.ux.dottodot.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import org.valnoria.gospelforkids.ui.compose.widget.AdaptiveDivider

internal val dotToDotDividerLambda: @Composable () -> Unit = {
    AdaptiveDivider(heightDp = 30.dp)
}

internal val dotToDotDividerContentLambda: @Composable () -> Unit = {
    AdaptiveDivider(heightDp = 30.dp)
}

/**
 * The empty callback is wrapped in remember so each recomposition reuses the same lambda instance.
 */
internal val dotToDotToolsLambda: @Composable () -> Unit = {
    DotToDotTools(uiState = null, callback = remember { {} })
}
