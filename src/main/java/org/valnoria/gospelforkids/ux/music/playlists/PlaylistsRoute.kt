/*
 * Serializable route value for the playlists destination, carrying the Title that BreadcrumbRoute
 * requires.
 */
package org.valnoria.gospelforkids.ux.music.playlists

import kotlinx.serialization.Serializable
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbRoute

@Serializable
data class PlaylistsRoute(
    override val title: Title,
) : BreadcrumbRoute
