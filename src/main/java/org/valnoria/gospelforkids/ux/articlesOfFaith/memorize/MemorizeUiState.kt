/*
 * Bundles what the screen renders and what it can trigger: every changing value arrives as a
 * read-only StateFlow, the breadcrumb comes as a plain value, and user actions go back through
 * four callbacks.
 */
package org.valnoria.gospelforkids.ux.articlesOfFaith.memorize

import androidx.compose.ui.text.AnnotatedString
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.gospelforkids.model.data.memorize.DisplayMode
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState

/**
 * Because this is a data class, copy() can replace single flows while keeping the other flows and
 * the callbacks.
 */
data class MemorizeUiState(
    val aofImageResourceIdFlow: StateFlow<Int>,
    val breadcrumbUiState: BreadcrumbUiState,
    val isPlayingFlow: StateFlow<Boolean>,
    val rangesFlow: StateFlow<List<AnnotatedString.Range<Boolean>>>,
    val sliderPositionFlow: StateFlow<Float>,
    val textFlow: StateFlow<String>,
    val titleFlow: StateFlow<String>,
    val displayModeFlow: StateFlow<DisplayMode>,
    val initialScaleFlow: StateFlow<Float>,
    val onPlayPause: () -> Unit,
    val onScaleChanged: (Float) -> Unit,
    val onSliderPositionChanged: (Float) -> Unit,
    val onToggleDisplayMode: () -> Unit,
)
