/*
 * A serializable NavigationRoute with no arguments; as a data object it has one instance.
 */
package org.valnoria.ldsaccount.ux.okta.screens

import kotlinx.serialization.Serializable
import org.valnoria.mobile.navigation.NavigationRoute

@Serializable
data object SignInMfaPushRoute : NavigationRoute
