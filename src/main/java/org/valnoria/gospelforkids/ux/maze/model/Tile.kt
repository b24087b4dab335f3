package org.valnoria.gospelforkids.ux.maze.model

import org.valnoria.gospelforkids.domain.enums.Direction

/**
 * One cell of a maze grid, at row and column. Equality is by position; the walls, the visited
 * mark and the directions the player's path enters and leaves by change as the maze is carved and
 * played.
 */
data class Tile(val row: Int, val column: Int) {
    var hasTopWall = true
        private set
    var hasBottomWall = true
        private set
    var hasLeftWall = true
        private set
    var hasRightWall = true
        private set
    var isVisited = false
        private set
    var enterDirection: Direction? = null
        private set
    var exitDirection: Direction? = null
        private set

    fun removeTopWall() {
        hasTopWall = false
    }

    fun removeBottomWall() {
        hasBottomWall = false
    }

    fun removeLeftWall() {
        hasLeftWall = false
    }

    fun removeRightWall() {
        hasRightWall = false
    }

    fun updateVisited() {
        isVisited = true
    }

    fun updateEnterDirection(direction: Direction) {
        enterDirection = direction
    }

    fun updateExitDirection(direction: Direction) {
        exitDirection = direction
    }

    fun isOnTopOf(tile: Tile) = column == tile.column && row == tile.row - 1

    fun isAtBottomOf(tile: Tile) = column == tile.column && row == tile.row + 1

    fun isLeftOf(tile: Tile) = row == tile.row && column == tile.column - 1

    fun isRightOf(tile: Tile) = row == tile.row && column == tile.column + 1
}
