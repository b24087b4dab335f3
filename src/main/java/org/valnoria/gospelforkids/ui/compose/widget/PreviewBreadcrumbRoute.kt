/*
 * Declares a simple breadcrumb route that only carries a title, for use in widget previews.
 */
package org.valnoria.gospelforkids.ui.compose.widget

import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbRoute

internal data class PreviewBreadcrumbRoute(
    override val title: Title
) : BreadcrumbRoute
