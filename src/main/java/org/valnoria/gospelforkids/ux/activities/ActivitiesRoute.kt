/*
 * Serializable activities route holding a breadcrumb title and an optional category.
 */
package org.valnoria.gospelforkids.ux.activities

import kotlinx.serialization.Serializable
import org.valnoria.gospelforkids.domain.enums.CovenantPathCategory
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbRoute

/**
 * Category defaults to null, so a title alone builds the route.
 */
@Serializable
data class ActivitiesRoute(
    override val title: Title,
    val category: CovenantPathCategory? = null
) : BreadcrumbRoute
