/*
 * Declares the navigation route for the matching games listing screen, carrying the breadcrumb
 * title and an optional category filter.
 */
package org.valnoria.gospelforkids.ux.matchinggames

import kotlinx.serialization.Serializable
import org.valnoria.gospelforkids.domain.enums.CovenantPathCategory
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbRoute

/**
 * Serializable so the navigation library can store it; the view model decodes it with the app's
 * type map, and a null category is handed to the listing use case unchanged.
 */
@Serializable
data class MatchingGamesListingRoute(
    override val title: Title,
    val category: CovenantPathCategory? = null,
) : BreadcrumbRoute
