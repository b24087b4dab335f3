/*
 * Gives the restart-measures confirmation message, read from string resources during composition.
 */
package org.valnoria.gospelforkids.ux.playalong.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.gospelforkids.R

internal val RestartMeasuresMessage: @Composable () -> String = {
    stringResource(R.string.restart_measures_confirmation_message)
}
