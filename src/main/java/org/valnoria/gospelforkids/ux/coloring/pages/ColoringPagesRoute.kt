/*
 * Route value holding a title and a list of coloring page ids, filling BreadcrumbRoute's title.
 */
package org.valnoria.gospelforkids.ux.coloring.pages

import kotlinx.serialization.Serializable
import org.valnoria.gospelforkids.model.value.ColoringPageId
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbRoute

/**
 * kotlinx.serialization needs a serializer for Title and ColoringPageId as well.
 */
@Serializable
data class ColoringPagesRoute(override val title: Title, val coloringPageIds: List<ColoringPageId>) : BreadcrumbRoute
