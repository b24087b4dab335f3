/*
 * A composable lambda that returns the localized save label, read through stringResource so it
 * follows the current configuration.
 */
package org.valnoria.gospelforkids.ux.music.songlist

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.gospelforkids.R

private val RenamePlaylistSaveLabel: @Composable () -> String = {
    stringResource(R.string.action_save)
}
