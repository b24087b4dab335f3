/*
 * Route value pairing a Title with a BookId, usable wherever a BreadcrumbRoute is expected.
 */
package org.valnoria.gospelforkids.ux.scripturestories.scripturestorylisting

import kotlinx.serialization.Serializable
import org.valnoria.gospelforkids.model.value.BookId
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbRoute

/**
 * Both properties must also be serializable types; title implements the BreadcrumbRoute member.
 */
@Serializable
data class ScriptureStoryListingRoute(
    override val title: Title,
    val bookId: BookId,
) : BreadcrumbRoute
