/*
 * Single-instance navigation route; it carries no arguments, so it serializes with no fields.
 */
package org.valnoria.gospelforkids.ux.settings.language

import kotlinx.serialization.Serializable
import org.valnoria.mobile.navigation.NavigationRoute

@Serializable
data object LanguageRoute : NavigationRoute
