/*
 * Bundles a breadcrumb route list with a pop callback; the defaults show nothing and ignore pops.
 */
package org.valnoria.gospelforkids.ui.breadcrumb

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

data class BreadcrumbUiState(
    val breadcrumbRoutesFlow: StateFlow<List<BreadcrumbRoute>> = MutableStateFlow(emptyList()),
    val onPopRoute: (BreadcrumbRoute) -> Unit = {},
)
