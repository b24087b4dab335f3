/*
 * Serializable navigation route that carries the title used as its breadcrumb.
 */
package org.valnoria.gospelforkids.ux.coloring

import kotlinx.serialization.Serializable
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbRoute

@Serializable
data class ColoringBooksRoute(
    override val title: Title
) : BreadcrumbRoute
