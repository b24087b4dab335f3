package org.valnoria.gospelforkids.ux.webview.accompanist

/**
 * What the web view shows. Url is a data class, so setting an equal Url again does not reload it.
 */
sealed class WebContent {
    data class Url(
        val url: String,
        val additionalHttpHeaders: Map<String, String> = emptyMap(),
    ) : WebContent()
}
