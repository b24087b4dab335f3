/*
 * Navigation destination for the play-along song list, serializable so its title travels as a
 * route argument.
 */
package org.valnoria.gospelforkids.ux.playalong.songs

import kotlinx.serialization.Serializable
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbRoute

@Serializable
data class PlayAlongSongsRoute(
    override val title: Title,
) : BreadcrumbRoute
