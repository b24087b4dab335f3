/*
 * Serializable navigation route with no arguments, held as one shared object.
 */
package org.valnoria.gospelforkids.ux.settings.developer

import kotlinx.serialization.Serializable
import org.valnoria.mobile.navigation.NavigationRoute

@Serializable
data object WorkManagerStatusRoute : NavigationRoute
