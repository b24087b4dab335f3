/*
 * Shows a web page inside the app scaffold, using the url, title and domain check from a
 * WebViewUiState. WebViewScreen gets that state from a Hilt-provided WebViewViewModel and pops the
 * navigation back stack on back. WebViewContent collects the url and title flows, puts the url
 * into one remembered WebViewState, and passes a client that stops navigation to hosts the domain
 * check rejects. A progress bar sits above the page while it loads.
 */
package org.valnoria.gospelforkids.ux.webview

import android.webkit.WebResourceRequest
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import org.valnoria.gospelforkids.ux.MainAppScaffold
import org.valnoria.gospelforkids.ux.webview.accompanist.AccompanistWebViewClient
import org.valnoria.gospelforkids.ux.webview.accompanist.LoadingState
import org.valnoria.gospelforkids.ux.webview.accompanist.WebContent
import org.valnoria.gospelforkids.ux.webview.accompanist.WebView
import org.valnoria.gospelforkids.ux.webview.accompanist.WebViewState

@Composable
internal fun WebViewContent(
    uiState: WebViewUiState,
    onBackClick: () -> Unit,
) {
    // Both flows are collected only while the lifecycle is at least STARTED; the title falls back
    // to an empty string in the scaffold when it is null.
    val urlValue: String by uiState.urlFlow.collectAsStateWithLifecycle()
    val titleValue: String? by uiState.titleFlow.collectAsStateWithLifecycle()

    // The state is created once; its content follows the current url
    val webViewState =
        remember { WebViewState(WebContent.Url(urlValue, emptyMap())) }.apply {
            // This runs on every recomposition and pushes the latest urlFlow value into the same
            // remembered state object.
            setContent(WebContent.Url(urlValue, emptyMap()))
        }

    val loadingState = webViewState.loadingState
    val isPreview = LocalInspectionMode.current

    // Urls outside the allowed domains are not loaded
    val webClient =
        remember {
            object : AccompanistWebViewClient() {
                /**
                 * Returning true cancels the load. A request whose host passes isValidDomain
                 * returns false and loads. A null request gives a null Uri, which the check
                 * rejects, so it is blocked.
                 */
                override fun shouldOverrideUrlLoading(
                    view: android.webkit.WebView?,
                    request: WebResourceRequest?,
                ): Boolean = !uiState.isValidDomain(request?.url)
            }
        }

    MainAppScaffold(
        title = titleValue ?: "",
        onNavigationClick = onBackClick,
    ) { paddingValues ->
        Column(
            modifier = Modifier.padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // loadingState is a local val, so the smart cast lets the lambda read progress.
            if (loadingState is LoadingState.Loading) {
                LinearProgressIndicator(
                    progress = { loadingState.progress },
                    modifier = Modifier.fillMaxWidth(),
                )
            }

            WebView(
                state = webViewState,
                captureBackPresses = false,
                onCreated = { webView ->
                    if (!isPreview) {
                        // This is skipped in Compose previews, where LocalInspectionMode is true;
                        // on a device the page gets JavaScript and DOM storage.
                        webView.settings.apply {
                            javaScriptEnabled = true
                            domStorageEnabled = true
                        }
                    }
                },
                client = webClient,
                modifier =
                    Modifier
                        .weight(1f)
                        .fillMaxWidth(),
            )
        }
    }
}

/**
 * The back action pops one entry off the navigation back stack.
 */
@Composable
fun WebViewScreen(
    navController: NavController,
    viewModel: WebViewViewModel = hiltViewModel(),
) = WebViewContent(
    uiState = viewModel.uiState,
    onBackClick = {
        navController.popBackStack()
    },
)

/**
 * The NavGraph entry of [WebViewRoute].
 */
@Composable
fun WebViewRouteScreen(navController: NavController) = WebViewScreen(navController)
