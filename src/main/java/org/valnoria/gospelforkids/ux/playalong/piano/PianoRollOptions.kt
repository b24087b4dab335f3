/*
 * Holds the sizing, highlight, enabled-key and colour settings for PianoRoll. Raw widths, margin,
 * borders and font size are private, so callers read only their scaled forms. The heights stay
 * public and unscaled because PianoRoll caps them itself.
 */
package org.valnoria.gospelforkids.ux.playalong.piano

import androidx.compose.ui.graphics.Color

data class PianoRollOptions(
    val sizeScale: Float = 1f,
    private val keyWidth: Float = BASE_WHITE_KEY_WIDTH,
    private val blackKeyWidth: Float = BASE_BLACK_KEY_WIDTH,
    private val keyMargin: Float = BASE_KEY_MARGIN,
    val keyHeight: Float = BASE_WHITE_KEY_HEIGHT,
    val blackKeyHeight: Float = BASE_BLACK_KEY_HEIGHT,
    private val topBorderSize: Float = BASE_TOP_BORDER,
    private val bottomBorderSize: Float = BASE_BOTTOM_BORDER,
    private val fontSize: Float = BASE_FONT_SIZE,
    val showNoteNames: Boolean = true,
    val highlightedNoteData: HighlightedNoteData? = null,
    val enabledNotes: Set<Int> = emptySet(),
    val whiteKeyTextColor: Color = Color.Black,
    val borderColor: Color = whiteKeyTextColor,
) {
    /**
     * These are computed in the constructor, so copy with a new sizeScale recomputes them all; at
     * scale 1.5 the key width is 72.
     */
    val keyWidthScaled = sizeScale * keyWidth
    val blackKeyWidthScaled = sizeScale * blackKeyWidth
    val keyMarginScaled = sizeScale * keyMargin
    val topBorderSizeScaled = sizeScale * topBorderSize
    val bottomBorderSizeScaled = sizeScale * bottomBorderSize
    val fontSizeScaled = sizeScale * fontSize
}
