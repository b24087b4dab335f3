/*
 * Keeps the observable state of one web view screen in Compose snapshot state, so composables that
 * read content or loadingState recompose when those values change. Callers outside the module
 * change the target through setContent. The internal setters let the module's web view code record
 * the last loaded URL, loading progress, page title, icon and the WebView instance. Each value has
 * its own MutableState, so writing one leaves the others alone.
 */
package org.valnoria.gospelforkids.ux.webview.accompanist

import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList

class WebViewState(url: WebContent.Url) {

    private val lastLoadedUrlState: MutableState<String?> = mutableStateOf(null)
    private val contentState: MutableState<WebContent> = mutableStateOf(url)
    /**
     * Stays Initializing until the web view code reports progress through setLoadingState.
     */
    private val loadingStateState: MutableState<LoadingState> = mutableStateOf(LoadingState.Initializing)
    private val pageTitleState: MutableState<String?> = mutableStateOf(null)
    private val pageIconState: MutableState<Bitmap?> = mutableStateOf(null)
    private val webViewState: MutableState<WebView?> = mutableStateOf(null)

    val content: WebContent get() = contentState.value
    val loadingState: LoadingState get() = loadingStateState.value

    fun setContent(url: WebContent.Url) {
        contentState.value = url
    }

    internal fun setLastLoadedUrl(url: String?) {
        lastLoadedUrlState.value = url
    }

    internal fun setLoadingState(loadingState: LoadingState) {
        loadingStateState.value = loadingState
    }

    internal fun setPageIcon(pageIcon: Bitmap?) {
        pageIconState.value = pageIcon
    }

    internal fun setPageTitle(pageTitle: String?) {
        pageTitleState.value = pageTitle
    }

    internal fun setWebView(webView: WebView?) {
        webViewState.value = webView
    }

    val errorsForCurrentRequest: SnapshotStateList<Any> = mutableStateListOf<Any>()

    val viewState: Bundle? = null

    /**
     * Null until setWebView is called. It is read through snapshot state, so readers see the
     * instance as soon as it is attached.
     */
    internal val webView: WebView? get() = webViewState.value
}
