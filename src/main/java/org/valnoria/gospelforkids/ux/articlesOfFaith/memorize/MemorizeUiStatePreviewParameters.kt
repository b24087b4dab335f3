/*
 * Supplies sample MemorizeUiState values for Compose previews. Each flow is a MutableStateFlow
 * seeded with a fixed value, so a preview draws one static frame with nothing feeding it. The
 * second sample copies the base and changes only the slider position and the initial scale.
 */
package org.valnoria.gospelforkids.ux.articlesOfFaith.memorize

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.model.data.memorize.DisplayMode
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState

class MemorizeUiStatePreviewParameters : PreviewParameterProvider<MemorizeUiState> {

    /**
     * Both start empty, so the previews show no text and no marked ranges.
     */
    private val ranges: List<AnnotatedString.Range<Boolean>> = emptyList()
    private val text: String = ""

    /**
     * This is the base preview: empty text and ranges, the first article's image, scale 1, and
     * callbacks that do nothing.
     */
    private val uiState = MemorizeUiState(
        textFlow = MutableStateFlow(text),
        rangesFlow = MutableStateFlow(ranges),
        breadcrumbUiState = BreadcrumbUiState(),
        displayModeFlow = MutableStateFlow(DisplayMode.NONE),
        sliderPositionFlow = MutableStateFlow(0.0f),
        aofImageResourceIdFlow = MutableStateFlow(R.drawable.aoff_square_1),
        isPlayingFlow = MutableStateFlow(false),
        titleFlow = MutableStateFlow("Article 1"),
        initialScaleFlow = MutableStateFlow(1f),
        onToggleDisplayMode = {},
        onScaleChanged = {},
        onSliderPositionChanged = {},
        onPlayPause = {},
    )

    /**
     * Yields two states: first slider 0 with scale 1, then slider 0.3 with scale 2. The getter
     * builds a new sequence on every read, but both states reuse the same base instance.
     */
    override val values: Sequence<MemorizeUiState>
        get() = sequenceOf(
            uiState,
            uiState.copy(
                sliderPositionFlow = MutableStateFlow(0.3f),
                initialScaleFlow = MutableStateFlow(2.0f),
            )
        )
}
