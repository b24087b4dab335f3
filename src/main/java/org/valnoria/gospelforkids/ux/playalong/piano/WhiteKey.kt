/*
 * Draws one white piano key and reports its PRESS and RELEASE events through onKeyEvent, from both
 * touch and accessibility clicks. The drawable is chosen from the highlight mode, the enabled flag
 * and the pressed state. The touch handler and the accessibility coroutine share isPressed, which
 * also moves the optional note label.
 */
package org.valnoria.gospelforkids.ux.playalong.piano

import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.ux.playalong.piano.midi.MidiNote

@Composable
fun WhiteKey(
    modifier: Modifier,
    note: MidiNote,
    showLabel: Boolean = true,
    color: Color,
    onKeyEvent: (MidiNote, PianoKeyEvent) -> Unit = { _: MidiNote, _: PianoKeyEvent -> Unit },
    fontSize: TextUnit,
    factor: Float = 1f,
    enabled: Boolean = true,
    mode: NoteHighlightMode = NoteHighlightMode.NONE
) {
    // Both the touch path and the accessibility path write this flag, and the image and the label
    // padding read it, so either path redraws the key as held.
    val isPressed = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()

    // Each mode maps to a pair of drawables: the idle one first, then the pressed one.
    val (imageId, imageIdPressed) = when (mode) {
        NoteHighlightMode.NONE -> R.drawable.natural_key_white to R.drawable.natural_key_white_pressed
        NoteHighlightMode.STUDENT -> R.drawable.natural_key_green to R.drawable.natural_key_green_pressed
        NoteHighlightMode.TEACH -> R.drawable.natural_key_orange to R.drawable.natural_key_orange_pressed
    }

    // A disabled key always shows the disabled drawable, whatever the mode or the pressed state.
    val imageToUse = if (enabled) {
        if (isPressed.value) imageIdPressed else imageId
    } else {
        R.drawable.natural_key_disabled
    }

    // The same localized note name is used as the visible label and as the key's content
    // description.
    val noteDesc = stringResource(note.note.pitch.noteName)

    // When the key is disabled the handler installs no gesture detector, so touches do nothing.
    val pointerHandler = remember(enabled, onKeyEvent, note) {
        PointerInputEventHandler {
            if (enabled) {
                // RELEASE is sent after tryAwaitRelease returns, whether the finger lifted or the
                // gesture was cancelled, so each PRESS is followed by a RELEASE.
                detectTapGestures(
                    onPress = {
                        isPressed.value = true
                        onKeyEvent(note, PianoKeyEvent.PRESS)
                        tryAwaitRelease()
                        isPressed.value = false
                        onKeyEvent(note, PianoKeyEvent.RELEASE)
                    }
                )
            }
        }
    }

    // Sets the content description, and adds a click action only when the key is enabled;
    // otherwise the node is marked disabled.
    val semLambda = remember(enabled, noteDesc, coroutineScope, onKeyEvent, note) {
        { sc: SemanticsPropertyReceiver ->
            sc.contentDescription = noteDesc
            if (enabled) {
                sc.onClick {
                    // Accessibility click: hold the key down for one second
                    coroutineScope.launch {
                        isPressed.value = true
                        onKeyEvent(note, PianoKeyEvent.PRESS)
                        delay(1000)
                        isPressed.value = false
                        onKeyEvent(note, PianoKeyEvent.RELEASE)
                    }
                    // Returning true tells the accessibility service the click was handled.
                    true
                }
            } else {
                sc.disabled()
            }
        }
    }

    // Touch input and semantics sit on the Box, so the image and label beneath it do not need
    // their own handlers.
    Box(
        modifier = modifier
            .fillMaxSize()
            .pointerInput(Unit, pointerHandler)
            .semantics(
                properties = semLambda,
                mergeDescendants = false
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // FillBounds stretches the drawable to the key's size. Its null description leaves the
        // Box's description as the only one.
        Image(
            painterResource(id = imageToUse),
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.FillBounds,
        )

        if (showLabel) {
            // The bottom padding drops from 20*factor to 16*factor while pressed. With factor 1.5
            // it goes from 30dp to 24dp, so the label sinks 6dp. Its semantics are cleared so the
            // note name is not read twice.
            Text(
                text = noteDesc,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = ((if (isPressed.value) 16 else 20)*factor).dp)
                    .clearAndSetSemantics { },
                color = color,
                fontSize = fontSize,
                fontWeight = FontWeight.Black,
            )
        }
    }
}
