/*
 * Serializable navigation destination for the covenant path, carrying only the title the
 * breadcrumb route interface requires.
 */
package org.valnoria.gospelforkids.ux.convenantpath

import androidx.compose.runtime.Immutable
import kotlinx.serialization.Serializable
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbRoute

@Immutable
@Serializable
data class CovenantPathRoute(override val title: Title) : BreadcrumbRoute
