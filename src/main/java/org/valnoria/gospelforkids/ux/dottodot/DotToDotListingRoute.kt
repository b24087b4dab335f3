/*
 * Serializable navigation route for the dot-to-dot listing, carrying its title and an optional
 * category that defaults to null.
 */
package org.valnoria.gospelforkids.ux.dottodot

import kotlinx.serialization.Serializable
import org.valnoria.gospelforkids.domain.enums.CovenantPathCategory
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbRoute

@Serializable
data class DotToDotListingRoute(
    override val title: Title,
    val category: CovenantPathCategory? = null,
) : BreadcrumbRoute
