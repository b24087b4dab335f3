/*
 * Gives the restart button label of the restart-measures dialog, read from string resources during
 * composition.
 */
package org.valnoria.gospelforkids.ux.playalong.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.gospelforkids.R

internal val RestartMeasuresRestartLabel: @Composable () -> String = {
    stringResource(R.string.action_restart)
}
