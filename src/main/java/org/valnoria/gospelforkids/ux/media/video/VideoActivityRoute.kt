/*
 * Serializable route that names a story's video by book and story id, and supplies the title
 * required by BreadcrumbRoute.
 */
package org.valnoria.gospelforkids.ux.media.video

import kotlinx.serialization.Serializable
import org.valnoria.gospelforkids.model.value.BookId
import org.valnoria.gospelforkids.model.value.StoryId
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbRoute

/**
 * Each property type must itself be serializable, or the generated serializer fails to compile.
 */
@Serializable
data class VideoActivityRoute(override val title: Title, val bookId: BookId, val storyId: StoryId) : BreadcrumbRoute
