/*
 * Provides the argument-free navigation action R.id.popUpTo_storyChaptersFragment, and the private
 * constructor leaves the companion as the only entry point.
 */
package org.valnoria.gospelforkids.ux.stories.chapterpage

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import org.valnoria.gospelforkids.R

class StoryChapterPageFragmentDirections private constructor() {
    companion object {
        fun popUpToStoryChaptersFragment(): NavDirections = ActionOnlyNavDirections(R.id.popUpTo_storyChaptersFragment)
    }
}
