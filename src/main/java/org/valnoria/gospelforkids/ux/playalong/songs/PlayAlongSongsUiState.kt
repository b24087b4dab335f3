/*
 * Bundles the breadcrumb state with two live flows that the screen observes: one for the title
 * text and one for the immutable list of music items.
 */
package org.valnoria.gospelforkids.ux.playalong.songs

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState
import org.valnoria.gospelforkids.ux.music.MusicListItem

data class PlayAlongSongsUiState(
    val breadcrumbUiState: BreadcrumbUiState,

    val titleFlow: StateFlow<String>,
    val musicListItemsFlow: StateFlow<ImmutableList<MusicListItem>>,
)
