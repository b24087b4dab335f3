/*
 * Serializable navigation route for the fill-in-the-blank listing, carrying the breadcrumb title
 * and an optional category.
 */
package org.valnoria.gospelforkids.ux.fillintheblank

import kotlinx.serialization.Serializable
import org.valnoria.gospelforkids.domain.enums.CovenantPathCategory
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbRoute

/**
 * Serializable so the view model can rebuild it from saved navigation state with toRoute.
 */
@Serializable
data class FillInTheBlankListingRoute(
    override val title: Title,
    val category: CovenantPathCategory? = null,
) : BreadcrumbRoute
