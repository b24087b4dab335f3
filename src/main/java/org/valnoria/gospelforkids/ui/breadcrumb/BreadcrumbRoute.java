/*
 * Extends NavigationRoute with a single getter that returns a String title.
 */
package org.valnoria.gospelforkids.ui.breadcrumb;

import org.valnoria.mobile.navigation.NavigationRoute;

public interface BreadcrumbRoute extends NavigationRoute {
	String getTitle__v1GFsM();
}
