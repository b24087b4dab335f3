/*
 * Provides ready-made preview compositions for the piano widgets, each held as a composable lambda
 * in a nested object named after the widget it shows. Each lambda is created once, when its object
 * is initialised, through composableLambdaInstance with a fixed key and tracked set to false. The
 * key previews build one MidiNote and one size modifier, then draw the same key several times side
 * by side, changing one argument per copy. The progress bar preview draws one bar per value from
 * ProgressPreviewParameter. The nested objects share no state and need no call order.
 */
package org.valnoria.gospelforkids.ux.playalong.piano

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.valnoria.gospelforkids.ux.playalong.piano.midi.MidiNote

internal object ComposableSingletons {

    internal object BlackKeyKt {
        // Preview row showing a black key without highlight, not pressed, and in both highlight modes
        private var lambda896446305: ComposableLambda = composableLambdaInstance(
            key = 896446305,
            tracked = false,
            block = @Composable {
                // Every key in the row gets this same PitchClass.Cs note in octave 3, so the only
                // differences between them are the arguments that change.
                val note = MidiNote(
                    Note(
                        pitch = PitchClass.Cs,
                        octave = 3,
                    ),
                    0,
                )
                // A single modifier gives all four black keys the same 36 by 112 dp size.
                val modifier: Modifier = Modifier.size(36.dp, 112.dp)
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Leaves isPressed and highlightMode at BlackKey's defaults, so the other keys
                    // can be compared with it.
                    BlackKey(
                        modifier = modifier,
                        noteToHighlight = note,
                    )
                    // Only isPressed is passed explicitly here; every other argument matches the
                    // first key.
                    BlackKey(
                        modifier = modifier,
                        noteToHighlight = note,
                        isPressed = false,
                    )
                    // Shows the STUDENT highlight mode on its own.
                    BlackKey(
                        modifier = modifier,
                        noteToHighlight = note,
                        highlightMode = NoteHighlightMode.STUDENT,
                    )
                    // Shows the TEACH highlight mode, next to STUDENT for comparison.
                    BlackKey(
                        modifier = modifier,
                        noteToHighlight = note,
                        highlightMode = NoteHighlightMode.TEACH,
                    )
                }
            },
        )
    }

    internal object SongProgressBarKt {
        // Preview column showing a progress bar for every preview progress value
        private var lambda538368545: ComposableLambda = composableLambdaInstance(
            key = -538368545,
            tracked = false,
            block = @Composable {
                Column {
                    // One bar is stacked in the Column for each value, in the order the values
                    // come; if there are no values, the column is empty.
                    ProgressPreviewParameter().values.toList().forEach {
                        SongProgressBar(progress = it)
                    }
                }
            },
        )
    }

    internal object WhiteKeyKt {
        // Preview row showing a white key in its different pressed, highlight and label states
        private var lambda2116026037: ComposableLambda = composableLambdaInstance(
            key = 2116026037,
            tracked = false,
            block = @Composable {
                // White keys are drawn at 48 by 234 dp, larger than the 36 by 112 dp black key
                // preview.
                val modifier: Modifier = Modifier.size(48.dp, 234.dp)
                val note = MidiNote(
                    Note(
                        pitch = PitchClass.C,
                        octave = 3,
                    ),
                    0,
                )
                // The black highlight colour and the 16 sp label size are the same for every key,
                // so only the pressed state, highlight mode and label visibility vary.
                val highlightColor = Color.Black
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    WhiteKey(
                        modifier = modifier,
                        noteToHighlight = note,
                        highlightColor = highlightColor,
                        labelTextSize = 16.sp,
                    )
                    // Differs from the first key only by passing isPressed = false.
                    WhiteKey(
                        modifier = modifier,
                        noteToHighlight = note,
                        isPressed = false,
                        highlightColor = highlightColor,
                        labelTextSize = 16.sp,
                    )
                    WhiteKey(
                        modifier = modifier,
                        noteToHighlight = note,
                        highlightColor = highlightColor,
                        labelTextSize = 16.sp,
                        highlightMode = NoteHighlightMode.TEACH,
                    )
                    WhiteKey(
                        modifier = modifier,
                        noteToHighlight = note,
                        highlightColor = highlightColor,
                        labelTextSize = 16.sp,
                        highlightMode = NoteHighlightMode.STUDENT,
                    )
                    // Turns off the label while keeping the first key's other arguments, to show
                    // the key without text.
                    WhiteKey(
                        modifier = modifier,
                        noteToHighlight = note,
                        highlightColor = highlightColor,
                        labelTextSize = 16.sp,
                        showLabel = false,
                    )
                }
            },
        )
    }
}
