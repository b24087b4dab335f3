/*
 * Shows one clickable cell for each MazeDifficulty entry inside the app scaffold, with a cancel
 * button that calls onDismiss. In landscape all entries sit in a single row with equal weights;
 * otherwise they flow through a lazy grid. Every cell passes its clicked item to
 * onDifficultySelected, so the caller decides what happens after a choice.
 */
package org.valnoria.gospelforkids.ui.compose.dialog.mazedifficulty

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.domain.enums.MazeDifficulty
import org.valnoria.gospelforkids.ui.compose.GridCell
import org.valnoria.gospelforkids.ui.compose.theme.AppTheme
import org.valnoria.gospelforkids.ui.compose.widget.AppLazyVerticalGrid
import org.valnoria.gospelforkids.ux.MainAppScaffold

@Composable
fun MazeDifficultyDialogContent(
    uiState: MazeDifficultyDialogUiState,
) {
    // The list comes from entries, so it holds every enum value in declaration order, and a newly
    // added value shows up in both layouts without any change here.
    val mazeDifficultyList = MazeDifficulty.entries

    MainAppScaffold(
        title = stringResource(R.string.choose_size),
        bottomBar = {
            TextButton(onClick = uiState.onDismiss) {
                Text(
                    text = stringResource(android.R.string.cancel),
                )
            }
        },
    ) { paddingValues ->

        val columnModifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)

        // In landscape every entry shares one Row with no wrapping or scrolling, so the number of
        // entries decides how narrow each cell becomes.
        if (AppTheme.isLandscape()) {
            Column(
                modifier = columnModifier,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top
                ) {
                    for (mazeDifficulty in mazeDifficultyList) {
                        // Weight 1f splits the row width equally among the cells; with three
                        // entries, for example, each cell gets a third of the width.
                        GridCell(
                            item = mazeDifficulty,
                            title = stringResource(mazeDifficulty.titleRes),
                            modifier = Modifier.weight(1f),
                            imageRes = mazeDifficulty.iconRes,
                            onClick = { uiState.onDifficultySelected(it as MazeDifficulty) },
                        )
                    }
                }
            }

        } else {
            Column(
                modifier = columnModifier,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                AppLazyVerticalGrid(
                    modifier = Modifier.fillMaxSize(),
                ) {
                    // These cells have no weight modifier, so their width follows the grid's
                    // columns. The click lambda casts the item back to MazeDifficulty and throws a
                    // ClassCastException if GridCell hands back any other type.
                    items(
                        items = mazeDifficultyList,
                    ) { mazeDifficulty ->
                        GridCell(
                            item = mazeDifficulty,
                            title = stringResource(mazeDifficulty.titleRes),
                            imageRes = mazeDifficulty.iconRes,
                            onClick = { uiState.onDifficultySelected(it as MazeDifficulty) },
                        )
                    }
                }
            }
        }
    }
}
