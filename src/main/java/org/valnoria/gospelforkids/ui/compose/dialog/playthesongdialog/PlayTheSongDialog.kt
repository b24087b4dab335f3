/*
 * Draws a dialog offering two choices, each shown as a large tinted icon above a full-width
 * button. PlayTheSongDialog places two Option columns side by side inside AppDialog. Their clicks
 * and the dialog's dismiss request go straight to the callbacks in its UI state, so it keeps no
 * state of its own.
 */
package org.valnoria.gospelforkids.ui.compose.dialog.playthesongdialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.ui.compose.dialog.AppDialog
import org.valnoria.gospelforkids.ui.compose.icons.ToolSkip

/**
 * Stacks a 96 dp icon over a button that fills the column's width, so the caller's modifier
 * decides how wide the option is.
 */
@Composable
fun Option(
    vector: ImageVector,
    buttonText: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon has no content description, and its tint follows the theme's onBackground
        // colour so it matches the current colour scheme.
        Image(
            imageVector = vector,
            contentDescription = null,
            modifier = Modifier.size(96.dp),
            colorFilter = ColorFilter.tint(color = MaterialTheme.colorScheme.onBackground)
        )
        Spacer(modifier = Modifier.height(16.dp))
        Button(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth()
        ) {
            // Kept to one line so a long label cannot make one button taller than the other.
            Text(buttonText, maxLines = 1)
        }
    }
}
@Composable
fun PlayTheSongDialog(uiState: PlayTheSongDialogUiState) {
    AppDialog(
        modifier = Modifier.widthIn(max = 400.dp),
        title = stringResource(R.string.play_along_play_the_song_dialog_title),
        onDismissRequest = uiState.onCancel,
        false,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,

            ) {
            // Equal weights split the row's width, less the 16 dp spacer, in half, so with the 400
            // dp cap each option is at most 192 dp wide.
            Option(
                vector = Icons.Filled.PlayArrow,
                buttonText = stringResource(R.string.play_along_show_me_how_dialog_button),
                modifier = Modifier.weight(1f / 2f),
                onClick = uiState.onTeachIt
            )
            Spacer(modifier = Modifier.width(16.dp))
            // Skipping the lesson plays the song straight away.
            Option(
                vector = ToolSkip,
                buttonText = stringResource(R.string.play_along_dont_show_me_dialog_button),
                modifier = Modifier.weight(1f / 2f),
                onClick = uiState.onPlayIt
            )
        }
    }
}
