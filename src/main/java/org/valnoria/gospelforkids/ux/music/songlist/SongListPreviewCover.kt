/*
 * Supplies a cover painter for a song, ignoring the SongEntity and returning the same drawable
 * resource for every song.
 */
package org.valnoria.gospelforkids.ux.music.songlist

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.model.db.content.music.SongEntity

internal object SongListPreviewCover {
    @Composable
    operator fun invoke(
        it: SongEntity
    ): Painter {
        return painterResource(R.drawable.preview_book_cover)
    }
}
