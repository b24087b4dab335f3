/*
 * Builds the navigation action from the chapters screen to a chapter page, packing the chosen
 * chapter id into the action's arguments.
 */
package org.valnoria.gospelforkids.ux.stories.chapters

import android.os.Bundle
import androidx.navigation.NavDirections
import org.valnoria.gospelforkids.R

/**
 * The private constructor leaves the companion factory as the only way to create actions.
 */
class StoryChaptersFragmentDirections private constructor() {
    private data class ActionToStoryChapterPageFragment(
        val chapterId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_storyChapterPageFragment

        /**
         * A new Bundle is built on each read, holding the chapter id under the key "chapterId".
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("chapterId", this.chapterId)
                return result
            }
    }

    companion object {
        fun actionToStoryChapterPageFragment(chapterId: String): NavDirections =
                ActionToStoryChapterPageFragment(chapterId)
    }
}
