/*
 * A serializable navigation route with no arguments. Being an object, its single instance stands
 * for this destination.
 */
package org.valnoria.gospelforkids.ux.settings

import kotlinx.serialization.Serializable
import org.valnoria.mobile.navigation.NavigationRoute

@Serializable
data object DownloadedMediaRoute : NavigationRoute
