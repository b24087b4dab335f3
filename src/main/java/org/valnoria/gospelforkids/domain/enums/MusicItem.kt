package org.valnoria.gospelforkids.domain.enums

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import org.valnoria.gospelforkids.R

/**
 * The cards of the music landing screen, each with its title and image.
 */
enum class MusicItem(@StringRes val titleId: Int, @DrawableRes val imageId: Int) {
    SONGS(R.string.childrens_songs, R.drawable.childrens_songs),
    PLAYLISTS(R.string.playlists, R.drawable.playlists),
    PLAY_ALONG(R.string.play_along, R.drawable.play_along),
}
