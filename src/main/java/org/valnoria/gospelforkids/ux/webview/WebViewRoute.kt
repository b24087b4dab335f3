/*
 * Serializable navigation route to a web view, carrying an optional url and title that both
 * default to null.
 */
package org.valnoria.gospelforkids.ux.webview

import kotlinx.serialization.Serializable
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.model.value.Url
import org.valnoria.mobile.navigation.NavigationRoute

@Serializable
data class WebViewRoute(
    val url: Url? = null,
    val title: Title? = null,
) : NavigationRoute {
    /**
     * Produces the same format as the data class's generated toString.
     */
    override fun toString(): String {
        return "WebViewRoute(url=$url, title=$title)"
    }
}
