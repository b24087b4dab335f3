/*
 * Route to one find-it game's detail screen, holding the breadcrumb title and the game id;
 * @Serializable makes both fields serializable.
 */
package org.valnoria.gospelforkids.ux.findit.detail

import kotlinx.serialization.Serializable
import org.valnoria.gospelforkids.model.value.FindItGameId
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbRoute

@Serializable
data class FindItDetailRoute(
    override val title: Title,
    val findItGameId: FindItGameId,
) : BreadcrumbRoute
