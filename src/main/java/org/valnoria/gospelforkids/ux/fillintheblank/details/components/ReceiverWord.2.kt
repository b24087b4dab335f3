package org.valnoria.gospelforkids.ux.fillintheblank.details.components

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import org.valnoria.gospelforkids.ui.compose.UnderlineTextData
import org.valnoria.gospelforkids.ui.compose.UnderlineText
import org.valnoria.gospelforkids.ui.compose.theme.AppTheme
import org.valnoria.gospelforkids.ui.ext.clickableNoRipple

@Composable
fun ReceiverWord(
    data: ReceiverWordData,
    highlighted: Boolean,
    showPosition: Boolean = false,
    onClick: () -> Unit = {},
) {
    val text = data.text

    when (val state = data.state) {
        ReceiverWordState.Default -> {
            Text(text = text, fontSize = 24.sp)
        }

        is ReceiverWordState.Hidden -> {
            Box(contentAlignment = Alignment.TopStart) {
                // highlighted only switches the underline's end color and otherwise falls back to
                // the surrounding content color.
                val color = if (highlighted) {
                    MaterialTheme.colorScheme.primary
                } else {
                    LocalContentColor.current
                }
                // The underline spans the full word (endAt = text.length) and fades from
                // transparent at the start to the chosen color at the end.
                UnderlineText(
                    text = text,
                    underlines = listOf(
                        UnderlineTextData(
                            startColor = Color.Transparent,
                            endColor = color,
                            endAt = text.length,
                        )
                    ),
                    textSize = 24.sp,
                )

                // Position of the hidden word, centered over the underline
                if (showPosition) {
                    // Only this position label takes clicks, so onClick never fires for Default or
                    // Answered words, or when showPosition is false.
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
