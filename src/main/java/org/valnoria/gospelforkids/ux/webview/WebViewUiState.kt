/*
 * Holds the url and title as read-only flows, plus the host check the client calls.
 */
package org.valnoria.gospelforkids.ux.webview

import android.net.Uri
import kotlinx.coroutines.flow.StateFlow

data class WebViewUiState internal constructor(
    val urlFlow: StateFlow<String>,
    val titleFlow: StateFlow<String?>,
    val isValidDomain: (uri: Uri?) -> Boolean,
)
