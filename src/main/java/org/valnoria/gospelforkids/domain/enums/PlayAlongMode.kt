package org.valnoria.gospelforkids.domain.enums

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import org.valnoria.gospelforkids.R

/**
 * How the piano is played: along with a song, or freely; each with the title and image of its
 * choice in the play-along selection.
 */
enum class PlayAlongMode(@StringRes val titleRes: Int, @DrawableRes val imageRes: Int) {
    PLAY_SONG(R.string.play_along_play_the_song_dialog_title, R.drawable.play_song),
    FREE_PLAY(R.string.freeplay, R.drawable.freeplay),
}
