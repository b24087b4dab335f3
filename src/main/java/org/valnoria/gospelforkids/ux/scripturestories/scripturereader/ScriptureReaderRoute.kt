/*
 * Serializable route that points to a story by book id and story id. It also carries the title
 * that it must supply as a BreadcrumbRoute.
 */
package org.valnoria.gospelforkids.ux.scripturestories.scripturereader

import kotlinx.serialization.Serializable
import org.valnoria.gospelforkids.model.value.BookId
import org.valnoria.gospelforkids.model.value.StoryId
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbRoute

@Serializable
data class ScriptureReaderRoute(
    override val title: Title,
    val bookId: BookId,
    val storyId: StoryId
) : BreadcrumbRoute
