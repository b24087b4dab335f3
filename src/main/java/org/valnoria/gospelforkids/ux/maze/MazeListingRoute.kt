/*
 * Navigation route for the maze listing, carrying its breadcrumb title and an optional category
 * filter, null by default.
 */
package org.valnoria.gospelforkids.ux.maze

import kotlinx.serialization.Serializable
import org.valnoria.gospelforkids.domain.enums.CovenantPathCategory
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbRoute

@Serializable
data class MazeListingRoute(
    override val title: Title,
    val category: CovenantPathCategory? = null,
) : BreadcrumbRoute
