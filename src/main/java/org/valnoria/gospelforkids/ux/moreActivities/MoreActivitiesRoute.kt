package org.valnoria.gospelforkids.ux.moreActivities

import kotlinx.serialization.Serializable
import org.valnoria.mobile.navigation.NavigationRoute

/**
 * The more activities screen takes no arguments.
 */
@Serializable
data object MoreActivitiesRoute : NavigationRoute
