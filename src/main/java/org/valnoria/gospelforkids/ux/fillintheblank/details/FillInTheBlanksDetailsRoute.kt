/*
 * Serializable navigation route for the fill-in-the-blanks details screen. It carries the required
 * title from BreadcrumbRoute plus an optional text and id, both defaulting to null.
 */
package org.valnoria.gospelforkids.ux.fillintheblank.details

import kotlinx.serialization.Serializable

import org.valnoria.gospelforkids.model.value.FillInTheBlankId
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbRoute

@Serializable
data class FillInTheBlanksDetailsRoute(
    override val title: Title,
    val text: String? = null,
    val fillInTheBlankId: FillInTheBlankId? = null,
) : BreadcrumbRoute
