package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.tracing.Trace
import coil.util.stringResource
import org.valnoria.gospelforkids.R

/**
 * Centered icon tinted onError, the color meant for content drawn over the error color. Its
 * content description comes from action_remove.
 */
private val swipeToBackgroundActionContent: @Composable BoxWithConstraintsScope.() -> Unit = {
    val alignment: Alignment = Alignment.Center
    val modifier = Modifier
        .align(alignment)
    Icon(
        imageVector = Trace.delete,
        contentDescription = stringResource(R.string.action_remove),
        modifier = modifier,
        tint = MaterialTheme.colorScheme.onError,
    )
}
