/*
 * Shows the web view screen under Robolectric in a navigation graph that starts at a WebViewRoute.
 * The test finds the platform WebView by walking the activity's view tree and checks, through its
 * shadow, the URL it loaded and how its WebViewClient answers navigation. That client lets the
 * WebView load URLs on the allowed list and overrides all others. A second test calls the view
 * model's domain check directly on sample URIs.
 */
package org.valnoria.gospelforkids.ux.webview

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.core.view.children
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.model.value.Url
import org.valnoria.gospelforkids.ui.compose.theme.AppTheme
import org.valnoria.gospelforkids.ux.NavTypeMaps

@RunWith(RobolectricTestRunner::class)
class WebViewTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    /**
     * A main-frame GET with a gesture and no headers; only the URL varies between calls.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /**
     * Collects WebViews depth first: a WebView yields itself, a ViewGroup yields its children's
     * results, and any other view yields an empty list.
     */
    private fun View.webViews(): List<WebView> =
        if (this is WebView) listOf(this) else (this as? ViewGroup)?.children?.flatMap { it.webViews() }?.toList().orEmpty()

    @Test
    fun theWebViewOpensItsPageAndRefusesToLeaveTheAllowList() {
        val page = "https://media.valnoria.org/children"
        compose.setContent {
            val navController = rememberNavController()
            AppTheme {
                NavHost(navController, startDestination = WebViewRoute(Url(page), Title("Media"))) {
                    // The type map lets the route's Url and Title arguments be written into the
                    // destination and read back.
                    composable<WebViewRoute>(typeMap = NavTypeMaps.typeMap) {
                        // The view model is created with the entry's saved state handle, which
                        // carries the route's arguments.
                        WebViewScreen(navController, viewModel { WebViewViewModel(createSavedStateHandle()) })
                    }
                }
            }
        }
        compose.onNodeWithText("Media").assertExists()
        // Fails unless the composition holds exactly one WebView.
        val webView = compose.activity.window.decorView.webViews().single()
        val shadow = shadowOf(webView)
        assertEquals(page, shadow.lastLoadedUrl)
        // false means the WebView loads the URL itself; true means the client overrode the
        // navigation.
        assertFalse(shadow.webViewClient.shouldOverrideUrlLoading(webView, request("https://www.valnoria.org/songs")))
        assertTrue(shadow.webViewClient.shouldOverrideUrlLoading(webView, request("https://example.com/")))
    }

    @Test
    fun onlyTheAllowedDomainsAndTheirSubdomainsAreValid() {
        // An empty saved state handle is enough, since only the domain check is used.
        val isValid = WebViewViewModel(SavedStateHandle()).uiState.isValidDomain
        // Host matching ignores case and accepts subdomains at any depth.
        listOf("https://familysearch.org/x", "https://WWW.Valnoria.ORG", "https://a.b.valnoria.org").forEach { assertTrue(it, isValid(Uri.parse(it))) }
        // Rejected cases: a host that only ends in the allowed name, a host that only starts with
        // it, a non-web scheme and a null URI.
        listOf("https://notvalnoria.org", "https://valnoria.org.example.com", "mailto:someone@valnoria.org", null).forEach {
            assertFalse("$it", isValid(it?.let(Uri::parse)))
        }
    }
}
