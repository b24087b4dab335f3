/*
 * Holds preview composables for the maze widgets. The MazeKt pair puts a 10 by 10 Maze in an 8dp
 * padded Box, then in a Surface. The MazeTileKt pair lays out five 50dp MazeTile samples in a Row
 * spaced 4dp apart, also inside a Surface. In each pair the second lambda only hands the first to
 * Surface as content, so the first holds the actual layout.
 */
package org.valnoria.gospelforkids.ux.maze.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.valnoria.gospelforkids.domain.enums.Direction
import org.valnoria.gospelforkids.ux.maze.model.MazeLayout
import org.valnoria.gospelforkids.ux.maze.model.Tile
import org.valnoria.gospelforkids.ux.maze.model.TileType

object ComposableSingletons {

    object MazeKt {
        internal val `lambda$875437775`: @Composable () -> Unit = {
            Box(Modifier.padding(8.dp)) {
                // The MazeLayout is built inside the lambda without being remembered, so each run
                // of this lambda creates a fresh layout.
                Maze(mazeLayout = MazeLayout(10, 10))
            }
        }

        internal val `lambda$1539357748`: @Composable () -> Unit = {
            Surface(content = `lambda$875437775`)
        }
    }

    object MazeTileKt {
        internal val `lambda$_958989261`: @Composable () -> Unit = {
            Row(
                Modifier.padding(8.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // The first two samples share one unmodified Tile and differ only in the last
                // argument, which Maze sets to whether the player is on the tile.
                val size = Modifier.size(50.dp)
                val tile = Tile(0, 0)
                MazeTile(size, tile, TileType.DEFAULT, true)
                MazeTile(
                    Modifier.size(50.dp),
                    tile,
                    TileType.DEFAULT,
                    false
                )
                // This variant enters from UP, leaves RIGHT and opens its top wall, and is drawn
                // with the EXIT type.
                val tile2 = tile.copy()
                tile2.updateEnterDirection(Direction.UP)
                tile2.updateExitDirection(Direction.RIGHT)
                tile2.removeTopWall()
                MazeTile(
                    Modifier.size(50.dp),
                    tile2,
                    TileType.EXIT,
                    false
                )
                // A straight LEFT to RIGHT passage with its right wall opened, drawn as START.
                val tile3 = tile.copy()
                tile3.updateEnterDirection(Direction.LEFT)
                tile3.updateExitDirection(Direction.RIGHT)
                tile3.removeRightWall()
                MazeTile(
                    Modifier.size(50.dp),
                    tile3,
                    TileType.START,
                    false
                )
                // Only an enter direction is set here, the left and bottom walls are opened, and
                // this START tile is drawn with the player marker on.
                val tile4 = tile.copy()
                tile4.updateEnterDirection(Direction.LEFT)
                tile4.removeLeftWall()
                tile4.removeBottomWall()
                MazeTile(
                    Modifier.size(50.dp),
                    tile4,
                    TileType.START,
                    true
                )
            }
        }

        internal val `lambda$_1283693416`: @Composable () -> Unit = {
            Surface(content = `lambda$_958989261`)
        }
    }
}
