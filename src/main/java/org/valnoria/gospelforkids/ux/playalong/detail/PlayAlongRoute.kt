/*
 * A serializable navigation destination for the play-along detail screen, carrying its title and
 * mode and, optionally, the song to play.
 */
package org.valnoria.gospelforkids.ux.playalong.detail

import kotlinx.serialization.Serializable
import org.valnoria.gospelforkids.domain.enums.PlayAlongMode
import org.valnoria.gospelforkids.model.value.PlayAlongSongId
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbRoute

@Serializable
data class PlayAlongRoute(
    override val title: Title,
    val playAlongMode: PlayAlongMode,
    val playAlongSongId: PlayAlongSongId? = null,
) : BreadcrumbRoute
