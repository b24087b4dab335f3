/*
 * A serializable navigation route with no arguments, so the object itself is the whole destination
 * key.
 */
package org.valnoria.gospelforkids.ux.settings.about

import kotlinx.serialization.Serializable
import org.valnoria.mobile.navigation.NavigationRoute

@Serializable
data object AboutRoute : NavigationRoute
