package org.valnoria.gospelforkids.model.data.scripture

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import org.valnoria.gospelforkids.R

/**
 * The activities a scripture story offers, in the order the activity chooser lists them.
 */
enum class ScriptureActivity(
    @StringRes val titleId: Int,
    @DrawableRes val imageId: Int,
) {
    VIDEOS(R.string.videos, R.drawable.videos),
    STORYBOOKS(R.string.storybooks, R.drawable.storybooks),
    QUESTIONS(R.string.questions, R.drawable.questions),
}
