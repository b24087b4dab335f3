/*
 * A serializable navigation route to the articles of faith screen. It carries its breadcrumb title
 * and an optional game that defaults to null.
 */
package org.valnoria.gospelforkids.ux.articlesOfFaith

import kotlinx.serialization.Serializable
import org.valnoria.gospelforkids.domain.enums.ArticlesOfFaithGame
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbRoute

@Serializable
data class ArticlesOfFaithRoute(
    override val title: Title,
    val articlesOfFaithGame: ArticlesOfFaithGame? = null,
) : BreadcrumbRoute
