/*
 * Supplies the cover image painter used when previewing a play-along song.
 */
package org.valnoria.gospelforkids.ux.playalong.songs

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.model.db.content.music.PlayAlongSongEntity

object PlayAlongSongPreviewCover {
    @Composable
    operator fun invoke(
        playAlongSong: PlayAlongSongEntity,
    ): Painter {
        // The song argument is unused, so every song gets this same bundled drawable.
        return painterResource(R.drawable.preview_book_cover)
    }
}
