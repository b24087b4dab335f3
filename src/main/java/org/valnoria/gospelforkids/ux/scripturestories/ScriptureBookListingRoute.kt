/*
 * Serializable breadcrumb route for the book listing, carrying only the screen title.
 */
package org.valnoria.gospelforkids.ux.scripturestories

import kotlinx.serialization.Serializable
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbRoute

@Serializable
data class ScriptureBookListingRoute(override val title: Title) : BreadcrumbRoute
