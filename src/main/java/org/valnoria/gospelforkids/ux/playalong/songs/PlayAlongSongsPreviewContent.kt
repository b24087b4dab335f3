/*
 * Renders the play-along songs content from a fixed item list. It builds the same UI state the
 * screen uses, but from constant flows instead of a view model.
 */
package org.valnoria.gospelforkids.ux.playalong.songs

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.gospelforkids.model.db.content.music.PlayAlongSongEntity
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState
import org.valnoria.gospelforkids.ux.music.MusicListItem

class PlayAlongSongsPreviewContent(
    private val listItems: List<MusicListItem.ClickableListItem<PlayAlongSongEntity>>,
) {
    @Composable
    operator fun invoke() {
        // The list is made immutable before it is wrapped, to match what the item flow holds.
        val listItemsFlow = MutableStateFlow(listItems.toImmutableList())
        val breadcrumbUiState = BreadcrumbUiState()
        // No back callback is passed, so the default no-op applies.
        PlayAlongSongsContent(
            state = PlayAlongSongsUiState(
                breadcrumbUiState = breadcrumbUiState,
                titleFlow = MutableStateFlow(""),
                musicListItemsFlow = listItemsFlow,
            )
        )
    }
}
