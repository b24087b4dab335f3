/*
 * Pairs a list of chapter page items with a mutable start index.
 */
package org.valnoria.gospelforkids.model.data.story

import org.valnoria.gospelforkids.model.data.ChapterPageAdapterItem

data class Story(
    var startIndex:Int,
    val adapterItems:List<ChapterPageAdapterItem>
) {
    companion object {
        /**
         * This getter builds a new object on each read, so setting startIndex on one empty story
         * leaves the others untouched.
         */
        val EMPTY: Story
            get() = Story(0, emptyList())
    }
}
