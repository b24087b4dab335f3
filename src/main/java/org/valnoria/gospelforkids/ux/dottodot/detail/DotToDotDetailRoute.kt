/*
 * Defines the serializable route to one dot-to-dot detail screen, carrying its id and the title
 * that BreadcrumbRoute requires.
 */
package org.valnoria.gospelforkids.ux.dottodot.detail

import kotlinx.serialization.Serializable
import org.valnoria.gospelforkids.model.value.DotToDotId
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbRoute

@Serializable
data class DotToDotDetailRoute(
    override val title: Title,
    val dotToDotId: DotToDotId,
) : BreadcrumbRoute
