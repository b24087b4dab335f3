package org.valnoria.gospelforkids.ux.fillintheblank.details.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.sp
import org.valnoria.gospelforkids.ui.compose.UnderlineText
import org.valnoria.gospelforkids.ui.compose.UnderlineTextData
import org.valnoria.gospelforkids.ui.compose.theme.AppTheme
import org.valnoria.gospelforkids.ui.compose.theme.PreviewTheme
import org.valnoria.gospelforkids.ui.ext.clickableNoRipple

@Composable
fun ReceiverWord(
    word: ReceiverWordData,
    isDropZoneActive: Boolean,
    isSelected: Boolean = false,
    onClick: () -> Unit = {},
) {
    val text = word.text

    when (val state = word.state) {
        ReceiverWordState.Default -> {
            Text(text = text, fontSize = 24.sp)
        }

        is ReceiverWordState.Hidden -> {
            Box(contentAlignment = Alignment.TopStart) {
                // isDropZoneActive only switches the underline color and otherwise falls back to
                // the surrounding content color.
                val color = if (isDropZoneActive) {
                    MaterialTheme.colorScheme.primary
                } else {
                    LocalContentColor.current
                }
                // The underline spans the full word (endChar = text.length); the word itself is drawn
                // transparent, so only the underline in the chosen color shows.
                UnderlineText(
                    text = text,
                    underlines = listOf(
                        UnderlineTextData(
                            textColor = Color.Transparent,
                            underlineColor = color,
                            endChar = text.length,
                        )
                    ),
                    textSize = 24.sp,
                )

                // Position of the hidden word, centered over the underline
                if (isSelected) {
                    // Only this position label takes clicks, so onClick never fires for Default or
                    // Answered words, or when isSelected is false.
                    Text(
                        text = state.position.toString(),
                        modifier = Modifier
                            .align(Alignment.Center)
                            .clickableNoRipple {
                                onClick()
                            }
                    )
                }
            }
        }

        // Answered words keep the same 24sp size and change only color.
        ReceiverWordState.Answered -> {
            Text(
                text = text,
                color = AppTheme.extendedColors.confirmColor.color,
                fontSize = 24.sp,
            )
        }
    }
}

/**
 * One entry per ReceiverWordState, with Hidden shown twice; text is empty in every entry.
 */
@PreviewLightDark
@Composable
private fun ReceiverWordsPreview() {
    PreviewTheme {
        Surface {
            // FlowRow wraps the entries onto a new line when they overflow the row width.
            FlowRow {
                ReceiverWord(
                    isDropZoneActive = false,
                    word = ReceiverWordData(
                        text = "",
                        id = "Default",
                        state = ReceiverWordState.Default,
                    ),
                )
                ReceiverWord(
                    isSelected = false,
                    isDropZoneActive = true,
                    word = ReceiverWordData(
                        text = "",
                        id = "Hidden",
                        state = ReceiverWordState.Hidden(1),
                    ),
                )
                // Same Hidden state as above, but with selection on and highlighting off,
                // to compare the two.
                ReceiverWord(
                    isSelected = true,
                    isDropZoneActive = false,
                    word = ReceiverWordData(
                        text = "",
                        id = "Hidden",
                        state = ReceiverWordState.Hidden(1),
                    ),
                )
                ReceiverWord(
                    isDropZoneActive = false,
                    word = ReceiverWordData(
                        text = "",
                        id = "Answered",
                        state = ReceiverWordState.Answered,
                    ),
                )
            }
        }
    }
}
