package org.valnoria.gospelforkids.ux.maze.model

/**
 * How a maze tile is drawn: the start leaves its left wall open, the exit its right wall.
 */
enum class TileType {
    DEFAULT,
    START,
    EXIT,
}
