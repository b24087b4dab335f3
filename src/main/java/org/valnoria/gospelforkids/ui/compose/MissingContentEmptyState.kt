package org.valnoria.gospelforkids.ui.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SyncProblem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import org.valnoria.gospelforkids.R

/**
 * Shows the sync-problem icon and the missing-content message; tapping the retry button invokes
 * onRetry.
 */
@Composable
fun MissingContentEmptyState(modifier: Modifier = Modifier, onRetry: () -> Unit) {
    EmptyState(
        modifier = modifier,
        image = Icons.Filled.SyncProblem,
        buttonText = stringResource(R.string.action_retry),
        text = stringResource(R.string.empty_state_content_is_missing),
        onClick = onRetry
    )
}
