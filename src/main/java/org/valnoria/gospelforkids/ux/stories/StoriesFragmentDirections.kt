/*
 * Builds the NavDirections for moving from the stories screen to the chapter screen, packing the
 * book id and title into the arguments Bundle.
 */
package org.valnoria.gospelforkids.ux.stories

import android.os.Bundle
import androidx.navigation.NavDirections
import org.valnoria.gospelforkids.R

class StoriesFragmentDirections private constructor() {
    private data class ActionToStoryChaptersFragment(
        val bookId: String,
        val title: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_storyChaptersFragment

        /**
         * A new Bundle is built on every read, and its keys must match the argument names the
         * target destination reads.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("bookId", this.bookId)
            result.putString("title", this.title)
            return result
        }
    }

    companion object {
        fun actionToStoryChaptersFragment(bookId: String, title: String): NavDirections =
            ActionToStoryChaptersFragment(bookId, title)
    }
}
