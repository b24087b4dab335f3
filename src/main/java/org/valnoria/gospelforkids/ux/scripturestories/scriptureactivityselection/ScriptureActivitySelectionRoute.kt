/*
 * Navigation route for the scripture activity selection screen, carrying the breadcrumb title and
 * the story id.
 */
package org.valnoria.gospelforkids.ux.scripturestories.scriptureactivityselection

import kotlinx.serialization.Serializable
import org.valnoria.gospelforkids.model.value.StoryId
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbRoute

/**
 * kotlinx.serialization can only generate this route's serializer if Title and StoryId are
 * serializable too.
 */
@Serializable
data class ScriptureActivitySelectionRoute(
    override val title: Title,
    val storyId: StoryId,
) : BreadcrumbRoute
