package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Fills the box and centers the placeholder text.
 */
private val refreshBoxContent: @Composable BoxScope.() -> Unit = {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Text("Content")
    }
}

private val refreshBoxWrapper = @Composable {
    // Starts true and nothing here ever sets it false.
    val isRefreshing = MutableStateFlow(true)
    // Remembered so the same no-op lambda is passed on every recomposition.
    val onRefresh =
        remember {
            {}
        }
    RefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = onRefresh,
        modifier = Modifier.fillMaxSize(),
        content = refreshBoxContent,
    )
}
