/*
 * Holds the ids of a coloring book and one of its pages, the page title that BreadcrumbRoute
 * requires, and an optional book title, as serializable data.
 */
package org.valnoria.gospelforkids.ux.coloring.detail

import kotlinx.serialization.Serializable
import org.valnoria.gospelforkids.model.value.ColoringBookId
import org.valnoria.gospelforkids.model.value.ColoringPageId
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbRoute

/**
 * Because bookTitle has a default, kotlinx.serialization treats it as optional and decodes a
 * missing value as null.
 */
@Serializable
data class ColoringPageDetailRoute(
    val coloringBookId: ColoringBookId,
    val coloringPageId: ColoringPageId,
    override val title: Title,
    val bookTitle: Title? = null,
) : BreadcrumbRoute
