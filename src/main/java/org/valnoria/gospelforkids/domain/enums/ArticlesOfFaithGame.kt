package org.valnoria.gospelforkids.domain.enums

import org.valnoria.gospelforkids.R

/**
 * The games the Articles of Faith offer. Each game pairs a drawable resource with its label string
 * resource.
 */
enum class ArticlesOfFaithGame(val imageResId: Int, val labelResId: Int) {
    FILL_IN_THE_BLANKS(R.drawable.fill_in_the_blanks, R.string.fill_in_the_blanks),
    MEMORY_SLIDER(R.drawable.memorize, R.string.memorize),
}
