/*
 * Defines a serializable breadcrumb route to one maze's detail, carrying its title, maze id,
 * difficulty and an optional category.
 */
package org.valnoria.gospelforkids.ux.maze.detail

import kotlinx.serialization.Serializable
import org.valnoria.gospelforkids.domain.enums.CovenantPathCategory
import org.valnoria.gospelforkids.domain.enums.MazeDifficulty
import org.valnoria.gospelforkids.model.value.MazeId
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbRoute

/**
 * Category defaults to null, so callers may leave it out when no path category applies.
 */
@Serializable
data class MazeDetailRoute(
    override val title: Title,
    val mazeId: MazeId,
    val mazeDifficulty: MazeDifficulty,
    val category: CovenantPathCategory? = null,
) : BreadcrumbRoute
