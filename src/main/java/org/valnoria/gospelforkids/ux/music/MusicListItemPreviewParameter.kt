/*
 * Supplies sample list items for Compose previews, one of each item kind. The selectable kind
 * appears twice, once for each value of its boolean argument. All items are built from the first
 * sample song, a bundled cover drawable and no-op click handlers.
 */
package org.valnoria.gospelforkids.ux.music

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.model.db.content.music.SongPreviewParameter

internal class MusicListItemPreviewParameter : PreviewParameterProvider<MusicListItem> {
    /**
     * first() throws NoSuchElementException if the song preview provider yields no values.
     */
    private val song = SongPreviewParameter().values.first()

    /**
     * Because this is a getter, each access builds a fresh sequence of six items.
     */
    override val values: Sequence<MusicListItem>
        get() = sequenceOf(
            MusicListItem.HeaderListItem("HeaderListItem Example"),
            MusicListItem.ClickableListItem(song.title.value, song, song.subtitle, {},
                @Composable
                {
                    // The image lambda is marked @Composable because painterResource can only be
                    // called during composition.
                    painterResource(R.drawable.preview_book_cover)
                }),
            MusicListItem.SelectableListItem(song.title.value, song, false, song.subtitle, {},
                @Composable
                {
                    painterResource(R.drawable.preview_book_cover)
                }),
            MusicListItem.SelectableListItem(song.title.value, song, true, song.subtitle, {},
                @Composable
                {
                    // This item differs from the previous one only in its boolean argument, so the
                    // previews show both states.
                    painterResource(R.drawable.preview_book_cover)
                }),
            MusicListItem.ReorderableListItem(song.title.value, song, true, song.subtitle, {},
                @Composable
                {
                    painterResource(R.drawable.preview_book_cover)
                }),
            MusicListItem.NoPlaylistListItem()
        )
}
