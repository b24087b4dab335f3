package org.valnoria.gospelforkids.ui.breadcrumb

import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.mobile.navigation.NavigationRoute

/**
 * A route that can stand in the breadcrumb trail, shown by its title.
 */
interface BreadcrumbRoute : NavigationRoute {
    val title: Title
}
