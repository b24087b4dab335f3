/*
 * Navigation route without arguments, serializable and represented by one data object instance.
 */
package org.valnoria.gospelforkids.ux.signin

import kotlinx.serialization.Serializable
import org.valnoria.mobile.navigation.NavigationRoute

@Serializable
data object SignInRoute : NavigationRoute
