/*
 * Draws a MazeLayout as rows of square MazeTile cells sized to fit the space the caller gives it.
 * Each tile is tagged START, EXIT or DEFAULT by equality with the layout's start and exit tiles.
 * The player's position comes from playerFlow, so each new value recomposes the grid with the
 * marker on the matching tile.
 */
package org.valnoria.gospelforkids.ux.maze.widget

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.gospelforkids.ux.maze.model.MazeLayout
import org.valnoria.gospelforkids.ux.maze.model.TileType

@Composable
fun Maze(
    modifier: Modifier = Modifier,
    mazeLayout: MazeLayout
) {
    BoxWithConstraints(modifier = modifier) {
        // Collection follows the lifecycle and pauses while the owner is below STARTED.
        val state = mazeLayout.playerFlow.collectAsStateWithLifecycle()
        val start = mazeLayout.start
        val exit = mazeLayout.exit
        // Square tiles: the smaller of the height per row and the width per column
        val tileSize = minOf(
            maxHeight / mazeLayout.rows,
            maxWidth / mazeLayout.columns
        )
        // For 10 rows and 10 columns in a 300dp by 200dp box, tiles are min(20dp, 30dp) = 20dp,
        // giving a 200dp square grid.
        Column {
            for (row in mazeLayout.grid) {
                Row {
                    for (tile in row) {
                        // Start is checked before exit, so a tile equal to both is shown as START.
                        val tileType = if (tile == start) TileType.START
                            else if (tile == exit) TileType.EXIT else TileType.DEFAULT
                        MazeTile(
                            Modifier.size(tileSize),
                            tile,
                            tileType,
                            state.value == tile
                        )
                    }
                }
            }
        }
    }
}
