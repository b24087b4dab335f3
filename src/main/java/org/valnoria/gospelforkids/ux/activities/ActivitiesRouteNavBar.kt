/*
 * Serializable activities route that carries only the title BreadcrumbRoute requires, with no
 * category.
 */
package org.valnoria.gospelforkids.ux.activities

import kotlinx.serialization.Serializable
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbRoute

@Serializable
data class ActivitiesRouteNavBar(
    override val title: Title,
) : BreadcrumbRoute
