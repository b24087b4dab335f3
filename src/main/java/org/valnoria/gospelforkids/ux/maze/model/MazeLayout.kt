/*
 * Builds a random rectangular maze of tiles and tracks a player moving through it. The constructor
 * places the start in the first column and the exit in the last column, each on a random row. It
 * then carves passages with a depth-first walk that opens the walls between the current tile and a
 * random unvisited neighbour, backtracking through a stack. movePlayer reads those walls to allow
 * or block each step and publishes the new tile through playerFlow, and isFinished compares that
 * tile with the exit.
 */
package org.valnoria.gospelforkids.ux.maze.model

import java.util.Stack
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.gospelforkids.domain.enums.Direction

class MazeLayout(val rows: Int, val columns: Int) {

    val grid: List<List<Tile>> = List(rows) { row -> List(columns) { column -> Tile(row, column) } }

    private val _player = MutableStateFlow<Tile?>(null)
    val playerFlow: StateFlow<Tile?> = _player

    var start: Tile? = null
        private set

    var exit: Tile? = null
        private set

    /**
     * With a zero-sized grid, start, exit and player are all null, so this reports true.
     */
    val isFinished: Boolean get() = _player.value == exit

    init {
        // Holds nullable tiles because the current tile pushed on each step may be null.
        val stack = Stack<Tile?>()
        start = grid.randomOrNull()?.firstOrNull()
        _player.value = start
        // Picked independently of the start, so the exit may share the start's row.
        exit = grid.randomOrNull()?.lastOrNull()

        var current: Tile? = start
        // Marking the start visited keeps the walk from ever stepping back onto it as a neighbour.
        current?.updateVisited()

        // Carve the maze by walking to random unvisited neighbors and backtracking when stuck
        do {
            val tile = current
            val neighbors = buildList {
                val addIfUnvisited: (Tile) -> Unit = { neighbor -> if (!neighbor.isVisited) add(neighbor) }
                // getOrNull drops positions outside the grid; for example, a tile in column 0 gets
                // no west candidate.
                tile?.let { grid.getOrNull(it.row)?.getOrNull(it.column - 1) }?.let(addIfUnvisited) // West
                tile?.let { grid.getOrNull(it.row)?.getOrNull(it.column + 1) }?.let(addIfUnvisited) // East
                tile?.let { grid.getOrNull(it.row - 1)?.getOrNull(it.column) }?.let(addIfUnvisited) // North
                tile?.let { grid.getOrNull(it.row + 1)?.getOrNull(it.column) }?.let(addIfUnvisited) // South
            }

            if (neighbors.isNotEmpty()) {
                val nextTile = neighbors.random()
                if (tile != null) {
                    // Each branch removes the facing pair of walls, one on each tile, so the
                    // passage is open from both sides.
                    when {
                        tile.isAtBottomOf(nextTile) -> {
                            tile.removeTopWall()
                            nextTile.removeBottomWall()
                        }
                        tile.isLeftOf(nextTile) -> {
                            tile.removeRightWall()
                            nextTile.removeLeftWall()
                        }
                        tile.isRightOf(nextTile) -> {
                            tile.removeLeftWall()
                            nextTile.removeRightWall()
                        }
                        tile.isOnTopOf(nextTile) -> {
                            tile.removeBottomWall()
                            nextTile.removeTopWall()
                        }
                    }
                }
                stack.push(tile)
                nextTile.updateVisited()
                // Reaching the exit pops the tile just pushed, so the walk resumes from the tile
                // before the exit. Because the exit is already visited, it is never offered as a
                // neighbour again and keeps only the single opening carved into it.
                current = if (nextTile == exit) stack.pop() else nextTile
            } else {
                current = stack.pop()
            }
        } while (stack.isNotEmpty())
    }

    /**
     * A step happens only when the current tile has no wall on that side. The old tile records the
     * direction it was left by, and the new tile records the opposite side it was entered from;
     * for example, UP marks the new tile as entered from DOWN. A blocked step reassigns the same
     * tile.
     */
    fun movePlayer(direction: Direction) {
        // With no player tile, the call does nothing.
        _player.value?.let { player ->
            _player.value = when {
                direction == Direction.UP && !player.hasTopWall -> {
                    player.updateExitDirection(direction)
                    grid.getOrNull(player.row - 1)?.getOrNull(player.column)?.also { tile ->
                        tile.updateEnterDirection(Direction.DOWN)
                    }
                }
                direction == Direction.DOWN && !player.hasBottomWall -> {
                    player.updateExitDirection(direction)
                    grid.getOrNull(player.row + 1)?.getOrNull(player.column)?.also { tile ->
                        tile.updateEnterDirection(Direction.UP)
                    }
                }
                direction == Direction.LEFT && !player.hasLeftWall -> {
                    player.updateExitDirection(direction)
                    grid.getOrNull(player.row)?.getOrNull(player.column - 1)?.also { tile ->
                        tile.updateEnterDirection(Direction.RIGHT)
                    }
                }
                direction == Direction.RIGHT && !player.hasRightWall -> {
                    player.updateExitDirection(direction)
                    grid.getOrNull(player.row)?.getOrNull(player.column + 1)?.also { tile ->
                        tile.updateEnterDirection(Direction.LEFT)
                    }
                }
                else -> player
            }
        }
    }
}
