/*
 * Shows the acknowledgements HTML in a WebView, either inside AboutScaffold or bare when there is
 * no top app bar. The HTML arrives as a StateFlow, so each new value reloads the page.
 */
package org.valnoria.mobile.about.ux.about

import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.mobile.about.R
import org.valnoria.mobile.about.ui.compose.AboutScaffold

/**
 * The acknowledgements HTML, under a top app bar whose back button runs [onNavigateUp] when
 * [showTopAppBar] is set.
 */
@Composable
fun Acknowledgements(
    htmlFlow: StateFlow<String>,
    showTopAppBar: Boolean,
    onNavigateUp: () -> Unit,
) {
    // Without the app bar there is no back control here, and onNavigateUp goes unused.
    if (!showTopAppBar) {
        AcknowledgementWebview(htmlFlow)
        return
    }
    AboutScaffold(
        title = stringResource(R.string.about_acknowledgements_title),
        onNavigateUp = onNavigateUp,
    ) { innerPadding ->
        AcknowledgementWebview(htmlFlow, Modifier.padding(innerPadding))
    }
}

/**
 * Links open in the browser, not in the web view.
 */
@Composable
fun AcknowledgementWebview(htmlFlow: StateFlow<String>, modifier: Modifier = Modifier) {
    val html by htmlFlow.collectAsState()
    // The factory builds the WebView only once. update runs on the first composition and again
    // each time html changes. It loads the HTML with a null base URL, so relative links in it have
    // no base to resolve against.
    AndroidView(
        factory = { context -> WebView(context).apply { webViewClient = NewAcknowledgmentsWebViewClient() } },
        modifier = modifier.fillMaxSize(),
        update = { webView -> webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null) },
    )
}
