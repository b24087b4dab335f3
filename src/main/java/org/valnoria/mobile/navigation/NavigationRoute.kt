package org.valnoria.mobile.navigation

/**
 * A typed destination of the navigation graph: a serializable class or object that a NavController
 * navigates to.
 */
interface NavigationRoute
