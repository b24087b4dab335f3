/*
 * Serializable route for the memorize screen, carrying the breadcrumb title required by
 * BreadcrumbRoute, a content id and an integer index.
 */
package org.valnoria.gospelforkids.ux.articlesOfFaith.memorize

import kotlinx.serialization.Serializable
import org.valnoria.gospelforkids.model.value.ContentId
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbRoute

@Serializable
data class MemorizeRoute(
    override val title: Title,
    val contentId: ContentId,
    val index: Int,
) : BreadcrumbRoute
