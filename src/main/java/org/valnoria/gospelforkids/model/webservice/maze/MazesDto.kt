/*
 * Serializable wrapper that decodes a payload's mazes list into MazeDto entries.
 */
package org.valnoria.gospelforkids.model.webservice.maze

import kotlinx.serialization.Serializable

@Serializable
data class MazesDto(
    val mazes: List<MazeDto>
)
