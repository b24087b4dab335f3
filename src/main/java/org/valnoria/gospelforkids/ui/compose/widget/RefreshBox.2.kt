package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshDefaults
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.StateFlow

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RefreshBox(
    isRefreshingFlow: StateFlow<Boolean>,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit
) {
    // Collection pauses while the lifecycle is below STARTED, so refreshing state is not tracked
    // off screen.
    val isRefreshing by isRefreshingFlow.collectAsStateWithLifecycle()
    // onRefresh fires once a pull passes the threshold; the indicator stays shown until the flow
    // reports false.
    val state = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = onRefresh,
        refreshingOffset = PullRefreshDefaults.RefreshingOffset,
        refreshThreshold = PullRefreshDefaults.RefreshThreshold
    )
    Box(
        modifier = modifier
            .fillMaxSize()
            .pullRefresh(state),
    ) {
        content()
        // Declared after content so the indicator is drawn on top of it, centred at the top edge.
        PullRefreshIndicator(isRefreshing, state, Modifier.align(Alignment.TopCenter))
    }
}
