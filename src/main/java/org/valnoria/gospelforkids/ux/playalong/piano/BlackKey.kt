/*
 * Draws one black piano key as an image whose drawable depends on highlight mode, enabled state
 * and press state, and reports PRESS then RELEASE for its note through onKeyEvent. Touch input and
 * an accessibility custom action both set the same pressed flag and call the same callback pair.
 * The accessibility path holds the key for one second in a coroutine from the composition's scope.
 */
package org.valnoria.gospelforkids.ux.playalong.piano

import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.ux.playalong.piano.midi.MidiNote

@Composable
fun BlackKey(
    modifier: Modifier,
    note: MidiNote,
    onKeyEvent: (MidiNote, PianoKeyEvent) -> Unit = { _, _ -> },
    enabled: Boolean = true,
    mode: NoteHighlightMode = NoteHighlightMode.NONE,
) {
    // Only chooses between the normal and pressed drawable; remember keeps it across
    // recompositions.
    var isPressed by remember { mutableStateOf(false) }

    // The accessibility action callback is not suspending, so the timed press runs here; jobs in
    // this scope are cancelled when the key leaves the composition.
    val coroutineScope = rememberCoroutineScope()

    val (id, pressId) = when (mode) {
        NoteHighlightMode.NONE -> Pair(R.drawable.sharp_key_black, R.drawable.sharp_key_black_pressed)
        NoteHighlightMode.STUDENT -> Pair(R.drawable.sharp_key_green, R.drawable.sharp_key_green_pressed)
        NoteHighlightMode.TEACH -> Pair(R.drawable.sharp_key_orange, R.drawable.sharp_key_orange_pressed)
    }
    // Disabled wins over both mode and press, so enabled=false with mode TEACH still shows
    // sharp_key_disabled.
    val resId = if (enabled) if (isPressed) pressId else id else R.drawable.sharp_key_disabled

    val actionLabel =
        "${stringResource(R.string.note_sharp, stringResource(note.note.pitch.noteName))} ${note.note.octave}"

    Image(
        painter = painterResource(resId),
        contentDescription = null,
        modifier = modifier.fillMaxSize()
            .pointerInput(Unit) {
                // When disabled no gesture detector is installed, so touches send no events.
                if (enabled) {
                    // onPress suspends at tryAwaitRelease until the finger lifts or the gesture is
                    // cancelled, and RELEASE is sent in both cases.
                    detectTapGestures(
                        onPress = {
                            isPressed = true
                            onKeyEvent(note, PianoKeyEvent.PRESS)
                            tryAwaitRelease()
                            isPressed = false
                            onKeyEvent(note, PianoKeyEvent.RELEASE)
                        }
                    )
                }
            }
            .semantics {
                // Disabled keys expose no custom action to accessibility services.
                if (enabled) {
                    // long click
                    customActions = listOf(
                        CustomAccessibilityAction(
                            label = actionLabel,
                            action = {
                                coroutineScope.launch {
                                    // The action returns true at once, before this press and
                                    // release run.
                                    isPressed = true
                                    onKeyEvent(note, PianoKeyEvent.PRESS)
                                    // A fixed 1000 ms hold takes the place of a finger lift.
                                    delay(1000L)
                                    isPressed = false
                                    onKeyEvent(note, PianoKeyEvent.RELEASE)
                                }
                                true
                            }
                        )
                    )
                }
            },
        contentScale = ContentScale.FillBounds,
    )
}
