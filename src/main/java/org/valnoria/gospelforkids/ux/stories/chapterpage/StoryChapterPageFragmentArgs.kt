/*
 * Holds the one required chapterId navigation argument. It writes the argument into a Bundle under
 * the "chapterId" key, and rebuilds it from a Bundle. Rebuilding throws IllegalArgumentException
 * when the key is absent or holds null.
 */
package org.valnoria.gospelforkids.ux.stories.chapterpage

import android.os.Bundle
import androidx.navigation.NavArgs

data class StoryChapterPageFragmentArgs(
        val chapterId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("chapterId", this.chapterId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StoryChapterPageFragmentArgs {
            // Sets the bundle's class loader to this class's own loader before any value is read
            // from it.
            bundle.classLoader = StoryChapterPageFragmentArgs::class.java.classLoader
            val __chapterId : String?
            if (bundle.containsKey("chapterId")) {
                __chapterId = bundle.getString("chapterId")
                // A present key can still map to null, so this check is separate from the
                // missing-key case below.
                if (__chapterId == null) {
                    throw IllegalArgumentException("Argument \"chapterId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"chapterId\" is missing and does not have an android:defaultValue")
            }
            return StoryChapterPageFragmentArgs(__chapterId)
        }
    }
}
