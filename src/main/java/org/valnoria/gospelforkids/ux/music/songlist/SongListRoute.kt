/*
 * Serializable navigation destination for a song list, holding its breadcrumb title, the list
 * kind, and a playlist id that defaults to null.
 */
package org.valnoria.gospelforkids.ux.music.songlist

import kotlinx.serialization.Serializable
import org.valnoria.gospelforkids.domain.enums.SongListType
import org.valnoria.gospelforkids.model.value.PlaylistId
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbRoute

@Serializable
data class SongListRoute(
    override val title: Title,
    val songListType: SongListType,
    val playlistId: PlaylistId? = null,
) : BreadcrumbRoute
