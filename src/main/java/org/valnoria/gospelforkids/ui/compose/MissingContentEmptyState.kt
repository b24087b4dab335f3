/*
 * Wraps the shared EmptyState composable with a fixed sync-problem icon and string resources, so
 * callers supply only a modifier and a refresh callback.
 */
package org.valnoria.gospelforkids.ui.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SyncProblem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import org.valnoria.gospelforkids.R

/**
 * Shows the sync-problem icon and the missing-content message; tapping the retry button invokes
 * onRefresh.
 */
@Composable
fun MissingContentEmptyState(modifier: Modifier = Modifier, onRefresh: () -> Unit) {
    // onRefresh is passed through unchanged as the button's click handler.
    EmptyState(
        modifier = modifier,
        icon = Icons.Filled.SyncProblem,
        buttonText = stringResource(R.string.action_retry),
        title = stringResource(R.string.empty_state_content_is_missing),
        onButtonClick = onRefresh
    )
}
