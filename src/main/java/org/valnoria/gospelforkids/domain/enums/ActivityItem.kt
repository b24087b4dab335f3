package org.valnoria.gospelforkids.domain.enums

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import org.valnoria.gospelforkids.R

/**
 * The cards of the activities screen, in the order shown. The covenant path items are the ones a
 * covenant path category can list when it has content for them.
 */
enum class ActivityItem(
    @StringRes val titleResId: Int,
    @DrawableRes val iconResId: Int,
    val isCovenantPath: Boolean = false,
) {
    SCRIPTURE_STORIES(R.string.scripture_stories, R.drawable.scripture_stories),
    MUSIC(R.string.music, R.drawable.music),
    COLORING_BOOKS(R.string.coloring_books, R.drawable.coloring_book),
    COLORING_PAGES(R.string.coloring_pages, R.drawable.coloring_pages, isCovenantPath = true),
    ARTICLES_OF_FAITH(R.string.articles_of_faith, R.drawable.articles_of_faith),
    DOT_TO_DOT(R.string.dot_to_dots, R.drawable.dot_to_dots, isCovenantPath = true),
    FILL_IN_THE_BLANKS(R.string.fill_in_the_blanks, R.drawable.fill_in_the_blanks, isCovenantPath = true),
    FIND_IT(R.string.find_it_games, R.drawable.find_it_games, isCovenantPath = true),
    MATCHING_GAME(R.string.what_do_you_think, R.drawable.matching_game_activites, isCovenantPath = true),
    MAZES(R.string.mazes, R.drawable.mazes, isCovenantPath = true),
    MORE_ACTIVITIES(R.string.more_activities, R.drawable.more_activities),
}
