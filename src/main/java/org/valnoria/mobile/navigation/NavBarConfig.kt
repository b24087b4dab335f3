package org.valnoria.mobile.navigation

/**
 * The root route of each navigation bar item.
 */
class NavBarConfig<T>(val routes: Map<T, NavigationRoute>)
