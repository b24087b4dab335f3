/*
 * Lays out a row of piano keys from an ordered list of MIDI notes inside a box whose width depends
 * only on the natural keys. A running x offset moves one slot per natural key. Black keys take no
 * slot: each is placed from the offset of the natural before it and drawn above it. Highlight and
 * enabled state are looked up per key from the options, and key events go straight to the caller's
 * callback.
 */
package org.valnoria.gospelforkids.ux.playalong.piano

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import org.valnoria.gospelforkids.ux.playalong.piano.midi.MidiNote
import kotlin.math.min

const val BASE_WHITE_KEY_WIDTH = 48f
const val BASE_BLACK_KEY_WIDTH = 36f
internal const val BASE_KEY_MARGIN = 2f
const val BASE_WHITE_KEY_HEIGHT = 234f
const val BASE_BLACK_KEY_HEIGHT = 112f
internal const val BASE_TOP_BORDER = 0f
internal const val BASE_BOTTOM_BORDER = 4f
internal const val BASE_FONT_SIZE = 16f

/**
 * Displays a piano roll
 *
 * @param modifier custom modifier for this composable
 * @param midiNotes midi notes to be shown on the piano roll
 * @param onClick callback to be used when a key on the piano roll is pressed
 */
@Composable
fun PianoRoll(
    modifier: Modifier,
    midiNotes: List<MidiNote>,
    options: PianoRollOptions,
    onClick: (MidiNote, PianoKeyEvent) -> Unit
) {
    // Only naturals take width, so the row is naturals times one slot wide; a 7-natural octave at
    // scale 1 gives 7 × 50 = 350 dp.
    val naturals = midiNotes.count { it.note.pitch.isNatural() }
    val boxWidth = options.keyWidthScaled + options.keyMarginScaled

    // Heights are capped by the scaled base height, so an option can shrink a key but never grow
    // it past base; at scale 0.5 the default 234 becomes min(234, 117) = 117.
    val whiteKeyHeight = min(options.keyHeight, options.sizeScale * BASE_WHITE_KEY_HEIGHT)
    val blackKeyHeight = min(options.blackKeyHeight, options.sizeScale * BASE_BLACK_KEY_HEIGHT)

    // The box is filled with the border colour, which shows through the margins between keys and
    // in the bottom border.
    Box(
        modifier = modifier
            .width((naturals * boxWidth).dp)
            .height(
                options.topBorderSizeScaled.dp + whiteKeyHeight.dp +
                        options.bottomBorderSizeScaled.dp
            )
            .background(
                color = options.borderColor,
                shape = RectangleShape,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // Starting half a margin in centres each key in its slot, with half a margin on either
        // side.
        var xOffset = options.keyMarginScaled / 2
        midiNotes.forEachIndexed { index, midiNote ->
            val keyIsNatural = midiNote.note.pitch.isNatural()
            // Only the note whose number matches gets the highlight mode; a null highlight leaves
            // every key at NONE.
            val highlightMode = if (options.highlightedNoteData?.midiNoteNumber == midiNote.noteNumber) {
                options.highlightedNoteData.highlightMode
            } else {
                NoteHighlightMode.NONE
            }
            // With the default empty set, no key is enabled.
            val enabled = options.enabledNotes.any { it == midiNote.noteNumber }

            // each natural key after the first moves one whole key slot to the right
            if (keyIsNatural && index > 0) {
                // The step is the exact slot width. At scale 1 the naturals land at 1, 51, 101 and
                // so on.
                xOffset += boxWidth
            }
            if (!keyIsNatural) {
                // At scale 1, after a natural at 1, this starts at 25 + 6 + 1 = 32 and spans to
                // 68, across the next slot boundary at 51. The higher zIndex draws it over both
                // white neighbours.
                BlackKey(
                    modifier = Modifier
                        .width(options.blackKeyWidthScaled.dp)
                        .height(blackKeyHeight.dp)
                        .zIndex(2f)
                        .offset(
                            x = (boxWidth / 2 + (options.blackKeyWidthScaled / 6 + xOffset)).dp,
                            y = options.topBorderSizeScaled.dp
                        ),
                    note = midiNote,
                    onKeyEvent = onClick,
                    enabled = enabled,
                    mode = highlightMode
                )
            } else {
                WhiteKey(
                    modifier = Modifier
                        .width(options.keyWidthScaled.dp)
                        .height(whiteKeyHeight.dp)
                        .zIndex(1f)
                        .offset(
                            x = xOffset.dp,
                            y = options.topBorderSizeScaled.dp
                        ),
                    note = midiNote,
                    showLabel = options.showNoteNames,
                    color = options.whiteKeyTextColor,
                    onKeyEvent = onClick,
                    fontSize = options.fontSizeScaled.sp,
                    factor = options.sizeScale,
                    enabled = enabled,
                    mode = highlightMode
                )
            }
        }
    }
}
