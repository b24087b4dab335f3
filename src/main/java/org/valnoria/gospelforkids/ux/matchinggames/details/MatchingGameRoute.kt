/*
 * Serializable navigation route that carries the breadcrumb title and the id of the matching game
 * to open.
 */
package org.valnoria.gospelforkids.ux.matchinggames.details

import kotlinx.serialization.Serializable
import org.valnoria.gospelforkids.model.value.MatchingGameId
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbRoute

@Serializable
data class MatchingGameRoute(
    override val title: Title,
    val matchingGameId: MatchingGameId,
) : BreadcrumbRoute
