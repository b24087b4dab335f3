/*
 * Reads the playlist rename label from string resources; callable only during composition.
 */
package org.valnoria.gospelforkids.ux.music.songlist

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.gospelforkids.R

@Composable
internal fun menuRenameLabel() = stringResource(R.string.playlist_rename)
