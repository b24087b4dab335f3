/*
 * Renders one GridCell with fixed drawables and the hard difficulty label. Its maze-load callback
 * is empty, so selecting the cell does nothing.
 */
package org.valnoria.gospelforkids.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import org.valnoria.gospelforkids.R

@Composable
internal fun GridCellContent() {
    GridCell(
        imagePainter = R.drawable.preview_old_testament,
        difficultyDescription = stringResource(R.string.difficulty_hard),
        difficultyPainter = R.drawable.maze_difficulty_hard,
        onMazeLoad = { }
    )
}
