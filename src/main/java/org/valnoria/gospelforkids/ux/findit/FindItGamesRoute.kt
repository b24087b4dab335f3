/*
 * Breadcrumb route carrying a Title and an optional CovenantPathCategory, which is null when
 * omitted.
 */
package org.valnoria.gospelforkids.ux.findit

import kotlinx.serialization.Serializable
import org.valnoria.gospelforkids.domain.enums.CovenantPathCategory
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbRoute

/**
 * kotlinx.serialization encodes both fields, so Title and CovenantPathCategory must be
 * serializable too.
 */
@Serializable
data class FindItGamesRoute(override val title: Title, val category: CovenantPathCategory? = null) : BreadcrumbRoute
