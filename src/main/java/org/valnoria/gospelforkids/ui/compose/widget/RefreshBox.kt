/*
 * Wraps caller content in a full-size box that reacts to pull-down gestures. The refreshing flag
 * is read from a StateFlow, the gesture calls onRefresh once pulled past the default threshold,
 * and an indicator is pinned at the top center. The caller does the refresh work and must push the
 * flag's changes into the flow itself.
 */
package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

private val refreshBoxContent: @Composable BoxScope.() -> Unit = {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Text("Content")
    }
}

private val refreshBoxWrapper = @Composable {
    // The flag is fixed at true, so this instance shows the indicator as refreshing throughout.
    val isRefreshing = MutableStateFlow(true)
    // Remembered so the same lambda instance is passed on each recomposition.
    val onRefresh =
        remember {
            {}
        }
    RefreshBox(
        isRefreshingFlow = isRefreshing,
        onRefresh = onRefresh,
        modifier = Modifier.fillMaxSize(),
        content = refreshBoxContent,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RefreshBox(
    isRefreshingFlow: StateFlow<Boolean>,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit
) {
    // Collection follows the lifecycle, so flow updates are read only while the screen is at least
    // started.
    val isRefreshing by isRefreshingFlow.collectAsStateWithLifecycle()
    val state = rememberPullToRefreshState()
    Box(
        modifier = modifier
            .fillMaxSize()
            .pullToRefresh(
                isRefreshing = isRefreshing,
                state = state,
                threshold = PullToRefreshDefaults.PositionalThreshold,
                onRefresh = onRefresh,
            ),
    ) {
        content()
        // Placed after content so the indicator draws on top of it.
        PullToRefreshDefaults.Indicator(state, isRefreshing, Modifier.align(Alignment.TopCenter))
    }
}
