/*
 * Renders SongListContent from a fixed SongListUiState, with back navigation replaced by a no-op.
 */
package org.valnoria.gospelforkids.ux.music.songlist

import androidx.compose.runtime.Composable

internal class SongListPreviewContent(
    private val uiState: SongListUiState
) {
    @Composable
    operator fun invoke() {
        SongListContent(
            state = uiState,
            onBack = {},
        )
    }
}
