package org.valnoria.gospelforkids.ux.webview.accompanist

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * A WebViewClient that reports page loads into the [WebViewState] of the [WebView] composable
 * using it. Subclasses override shouldOverrideUrlLoading to decide which pages may open.
 */
open class AccompanistWebViewClient : WebViewClient() {
    lateinit var state: WebViewState
        internal set

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        state.setLoadingState(LoadingState.Loading(0.0f))
        state.errorsForCurrentRequest.clear()
        state.setPageTitle(null)
        state.setPageIcon(null)
        state.setLastLoadedUrl(url)
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        state.setLoadingState(LoadingState.Finished)
    }
}
