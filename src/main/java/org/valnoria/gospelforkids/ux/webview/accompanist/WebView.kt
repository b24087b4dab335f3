package org.valnoria.gospelforkids.ux.webview.accompanist

import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * An Android WebView in Compose. It loads [WebViewState.content] and loads it again whenever the
 * content changes; page loads and progress are reported into the state.
 *
 * With captureBackPresses, back goes to the previous page while the web view has one.
 */
@Composable
fun WebView(
    state: WebViewState,
    modifier: Modifier = Modifier,
    captureBackPresses: Boolean = true,
    onCreated: (WebView) -> Unit = {},
    client: AccompanistWebViewClient = remember { AccompanistWebViewClient() },
) {
    val webView = state.webView
    var canGoBack by remember { mutableStateOf(false) }

    BackHandler(captureBackPresses && webView != null && canGoBack) {
        webView?.goBack()
    }

    webView?.let { wv ->
        LaunchedEffect(wv, state) {
            snapshotFlow { state.content }.collect { content ->
                when (content) {
                    is WebContent.Url -> wv.loadUrl(content.url, content.additionalHttpHeaders)
                }
            }
        }
    }

    client.state = state

    AndroidView(
        factory = { context ->
            WebView(context).apply {
                onCreated(this)
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                state.viewState?.let { restoreState(it) }
                webChromeClient = object : WebChromeClient() {
                    override fun onProgressChanged(view: WebView, newProgress: Int) {
                        super.onProgressChanged(view, newProgress)
                        canGoBack = view.canGoBack()
                        // A finished page keeps its state when late progress arrives.
                        if (state.loadingState is LoadingState.Finished) return
                        state.setLoadingState(LoadingState.Loading(newProgress / 100.0f))
                    }
                }
                webViewClient = client
            }.also { state.setWebView(it) }
        },
        modifier = modifier,
        onRelease = { state.setWebView(null) },
    )
}
