/*
 * Lists the app's main navigation destinations, each with a title string, an icon drawable and
 * theme color attributes for its background and optional accent.
 */
package org.valnoria.gospelforkids.model.data

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import org.valnoria.gospelforkids.R

enum class NavigationItem(
  @StringRes val titleResId: Int,
  @DrawableRes val iconResId: Int,
  @AttrRes val colorAttrResId: Int,
  @AttrRes val colorAccentResId: Int = 0
) {
  /**
   * This entry and MORE_ACTIVITIES pass no accent attribute, so their colorAccentResId takes the
   * default value 0.
   */
  SCRIPTURE_STORIES(R.string.scripture_stories, R.drawable.scripture_stories, R.attr.storiesBackgroundColor),
  COLORING_BOOKS(R.string.coloring_books, R.drawable.coloring_book, R.attr.coloringBackgroundColor, R.attr.coloringAccentColor),
  SING_ALONG(R.string.sing_along, R.drawable.sing_along, R.attr.singAlongBackgroundColor, R.attr.singAlongAccentColor),
  MORE_ACTIVITIES(R.string.more_activities, R.drawable.more_activities, R.attr.moreActivitiesBackgroundColor)
}
