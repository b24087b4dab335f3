package org.valnoria.gospelforkids.domain.enums

/**
 * The games the Articles of Faith offer.
 */
enum class ArticlesOfFaithGame {
    FILL_IN_THE_BLANKS,
    MEMORY_SLIDER,
}
