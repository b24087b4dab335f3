/*
 * Builds the web view's state from navigation arguments. The route's url and title become
 * StateFlows, and a host check against a fixed domain list is exposed as isValidDomain through
 * WebViewUiState.
 */
package org.valnoria.gospelforkids.ux.webview

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.toRoute
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.gospelforkids.ux.NavTypeMaps

@HiltViewModel
class WebViewViewModel
    @Inject
    constructor(
        savedStateHandle: SavedStateHandle,
    ) : ViewModel() {
        private val webViewRoute = savedStateHandle.toRoute<WebViewRoute>(typeMap = NavTypeMaps.typeMap)
        private val urlFlow = MutableStateFlow(webViewRoute.url?.value ?: "")
        private val titleFlow = MutableStateFlow<String?>(webViewRoute.title?.value)

        private val domainWhiteList =
            listOf(
                "familysearch.org",
                "churchofjesuschrist.org",
                "valnoria.org",
                "comeuntochrist.org",
            )

        val uiState =
            WebViewUiState(
                urlFlow = urlFlow,
                titleFlow = titleFlow,
                isValidDomain = ::isValidDomain,
            )

        private fun isValidDomain(uri: Uri?): Boolean {
            val host = uri?.host?.lowercase() ?: return false
            return domainWhiteList.any { domain ->
                host == domain || host.endsWith(".$domain")
            }
        }
    }
