/*
 * Builds argument-free navigation directions for the browse screen, one factory per action, each
 * wrapping a navigation action id in an ActionOnlyNavDirections that a NavController can follow.
 */
package org.valnoria.gospelforkids.ux.browse

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import org.valnoria.gospelforkids.R

/**
 * The private constructor leaves no instances, so callers reach these factories only through the
 * companion object.
 */
class BrowseFragmentDirections private constructor() {
    companion object {
        fun actionToStoriesActivity(): NavDirections = ActionOnlyNavDirections(R.id.action_to_storiesActivity)

        fun actionToMoreActivitiesActivity(): NavDirections = ActionOnlyNavDirections(R.id.action_to_moreActivitiesActivity)

        fun actionToColoringActivity(): NavDirections = ActionOnlyNavDirections(R.id.action_to_coloringActivity)

        fun actionToSingAlongActivity(): NavDirections = ActionOnlyNavDirections(R.id.action_to_singAlongActivity)

        fun actionToSettingsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_settingsFragment)
    }
}
