/*
 * Lays out one tappable cell per PlayAlongMode entry inside the app scaffold, whose close icon
 * calls onDismiss. Landscape places all modes in a single evenly spaced row, and portrait uses a
 * lazy grid. Tapping a cell passes its mode to onModeSelected, and this content holds no state of
 * its own.
 */
package org.valnoria.gospelforkids.ui.compose.dialog.playalongselection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.domain.enums.PlayAlongMode
import org.valnoria.gospelforkids.ui.compose.GridCell
import org.valnoria.gospelforkids.ui.compose.theme.AppTheme
import org.valnoria.gospelforkids.ui.compose.widget.AppLazyVerticalGrid
import org.valnoria.gospelforkids.ux.MainAppScaffold

@Composable
fun PlayAlongSelectionContent(uiState: PlayAlongSelectionDialogUiState) {
    // The title prompts for a mode, and the close icon reuses the action_back string as its
    // content description.
    MainAppScaffold(title = stringResource(R.string.play_along_play_mode_prompt),
        navigationIcon = { Icon(Icons.Default.Close, stringResource(R.string.action_back)) }, onNavigationClick = uiState.onDismiss) { paddingValues ->
        if (AppTheme.isLandscape()) {
            Column(modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally) {
                // Each cell gets weight 1f, so with three modes, for example, each cell takes a
                // third of the width whatever its content.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(1f),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top,
                ) {
                    PlayAlongMode.entries.forEach { mode ->
                        GridCell(
                            item = mode,
                            title = stringResource(mode.titleRes),
                            imagePainter = painterResource(mode.imageRes),
                            onClick = { uiState.onModeSelected(mode) },
                            modifier = Modifier.weight(1f),
                        )
                    }
                }
            }

        } else {
            Column(modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally) {
                // No column count is given here, and the grid fills the whole padded area.
                AppLazyVerticalGrid(modifier = Modifier.fillMaxSize()) {
                    // Passing the entries list gives one cell per mode in enum declaration order,
                    // the same order as the landscape row.
                    items(PlayAlongMode.entries) { playMode ->
                        GridCell(
                            item = playMode,
                            title = stringResource(playMode.titleRes),
                            imagePainter = painterResource(playMode.imageRes),
                            onClick = { uiState.onModeSelected(playMode) },
                        )
                    }
                }

            }
        }
    }
}
