/*
 * Serializable navigation route for the music landing screen, carrying the title that
 * BreadcrumbRoute requires.
 */
package org.valnoria.gospelforkids.ux.music

import kotlinx.serialization.Serializable
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbRoute

@Serializable
data class MusicLandingRoute(override val title: Title) : BreadcrumbRoute
