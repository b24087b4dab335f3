/*
 * Draws one maze cell in Compose: a path stroke from the cell centre toward each edge named by the
 * tile's enter and exit directions, the tile's walls, and an optional centred marker dot. The
 * drawing lambda is remembered against its inputs and attached with drawBehind, so the childless
 * Box only paints behind whatever size the passed modifier gives it.
 */
package org.valnoria.gospelforkids.ux.maze.widget

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import org.valnoria.gospelforkids.domain.enums.Direction
import org.valnoria.gospelforkids.ux.maze.model.Tile
import org.valnoria.gospelforkids.ux.maze.model.TileType
import kotlin.math.abs
import kotlin.math.max

@Composable
fun MazeTile(
    modifier: Modifier,
    tile: Tile,
    type: TileType,
    showMarker: Boolean,
) {
    val primary = MaterialTheme.colorScheme.primary
    val onSurface = MaterialTheme.colorScheme.onSurface
    // Both colours are remember keys, so a theme change rebuilds the lambda, which captures these
    // values instead of reading them at draw time.
    val onDraw: DrawScope.() -> Unit = remember(type, primary, tile, onSurface, showMarker) {
        {
            // Converted inside the draw scope so the 2 dp stroke follows screen density.
            val lineSize = 2.dp.toPx()
            val w = size.width
            val h = size.height
            val x = w / 2
            val y = h / 2

            // Path segments from the tile center to the edge the path enters or leaves through
            val upPath = { drawLine(primary, Offset(x, y), Offset(x, 0f), lineSize, StrokeCap.Round) }
            val downPath = { drawLine(primary, Offset(x, y), Offset(x, h), lineSize, StrokeCap.Round) }
            val leftPath = { drawLine(primary, Offset(x, y), Offset(0f, y), lineSize, StrokeCap.Round) }
            val rightPath = { drawLine(primary, Offset(x, y), Offset(w, y), lineSize, StrokeCap.Round) }

            // Enter and exit are drawn independently: two directions give two half-segments
            // meeting at the centre, while a single non-null direction leaves a stub ending at the
            // centre.
            when (tile.enterDirection) {
                Direction.UP -> upPath()
                Direction.DOWN -> downPath()
                Direction.LEFT -> leftPath()
                Direction.RIGHT -> rightPath()
                null -> {}
            }

            when (tile.exitDirection) {
                Direction.UP -> upPath()
                Direction.DOWN -> downPath()
                Direction.LEFT -> leftPath()
                Direction.RIGHT -> rightPath()
                null -> {}
            }

            if (tile.hasTopWall) {
                drawLine(onSurface, Offset(0f, 0f), Offset(w, 0f), lineSize, StrokeCap.Round)
            }
            // START skips its left wall and EXIT its right wall, leaving those edges open even
            // when the tile records a wall there.
            if (tile.hasLeftWall && type != TileType.START) {
                drawLine(onSurface, Offset(0f, 0f), Offset(0f, h), lineSize, StrokeCap.Round)
            }
            if (tile.hasRightWall && type != TileType.EXIT) {
                drawLine(onSurface, Offset(w, 0f), Offset(w, h), lineSize, StrokeCap.Round)
            }
            if (tile.hasBottomWall) {
                drawLine(onSurface, Offset(0f, h), Offset(w, h), lineSize, StrokeCap.Round)
            }

            if (showMarker) {
                // With no centre given, drawCircle uses the draw area's centre; the radius is 15%
                // of the larger side, e.g. 40×30 px gives 6 px.
                drawCircle(primary, (max(abs(size.width), abs(size.height)) * 0.15).toFloat())
            }
        }
    }
    Box(modifier.drawBehind(onDraw))
}
