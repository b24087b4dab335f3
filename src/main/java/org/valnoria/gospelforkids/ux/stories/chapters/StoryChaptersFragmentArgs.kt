/*
 * Carries the two required string arguments, bookId and title, between a Bundle and a typed
 * object. toBundle writes each value under its own name, and fromBundle reads the same keys back.
 * fromBundle throws IllegalArgumentException when either key is absent or holds null, so a
 * successfully built object always has both values.
 */
package org.valnoria.gospelforkids.ux.stories.chapters

import android.os.Bundle
import androidx.navigation.NavArgs

data class StoryChaptersFragmentArgs(
    val bookId: String,
    val title: String
) : NavArgs {
    /**
     * The keys written here must match the ones fromBundle reads, or a round trip fails with a
     * missing-argument error.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("bookId", this.bookId)
        result.putString("title", this.title)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StoryChaptersFragmentArgs {
            // The class loader is set before any value is read, so the bundle unpacks its contents
            // with this class's loader.
            bundle.classLoader = StoryChaptersFragmentArgs::class.java.classLoader
            val bookId: String?
            if (bundle.containsKey("bookId")) {
                bookId = bundle.getString("bookId")
                if (bookId == null) {
                    throw IllegalArgumentException("Argument \"bookId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bookId\" is missing and does not have an android:defaultValue")
            }
            val title: String?
            if (bundle.containsKey("title")) {
                title = bundle.getString("title")
                if (title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            // Both checks above throw rather than return, so both values are non-null here.
            return StoryChaptersFragmentArgs(bookId, title)
        }
    }
}
