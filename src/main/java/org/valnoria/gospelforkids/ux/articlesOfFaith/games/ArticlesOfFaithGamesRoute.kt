/*
 * Serializable navigation route for the games screen; its only argument is the breadcrumb title.
 */
package org.valnoria.gospelforkids.ux.articlesOfFaith.games

import kotlinx.serialization.Serializable
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbRoute

@Serializable
data class ArticlesOfFaithGamesRoute(
    override val title: Title,
) : BreadcrumbRoute
