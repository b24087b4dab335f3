package org.valnoria.gospelforkids.ux.fillintheblank.details.components

import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark

/**
 * One entry per ReceiverWordState, with Hidden shown twice; words is empty in every entry.
 */
@PreviewLightDark
@Composable
private fun ReceiverWordsPreview() {
    PreviewTheme {
        Surface {
            // FlowRow wraps the entries onto a new line when they overflow the row width.
            FlowRow {
                ReceiverWord(
                    automaticallyFill = false,
                    receiverWordData = ReceiverWordData(
                        words = "",
                        receiverId = "Default",
                        state = ReceiverWordState.Default,
                    ),
                )
                ReceiverWord(
                    automaticallyFill = false,
                    isHighlighted = true,
                    receiverWordData = ReceiverWordData(
                        words = "",
                        receiverId = "Hidden",
                        state = ReceiverWordState.Hidden(1),
                    ),
                )
                // Same Hidden state as above, but with automatic filling on and highlighting off,
                // to compare the two.
                ReceiverWord(
                    automaticallyFill = true,
                    isHighlighted = false,
                    receiverWordData = ReceiverWordData(
                        words = "",
                        receiverId = "Hidden",
                        state = ReceiverWordState.Hidden(1),
                    ),
                )
                ReceiverWord(
                    automaticallyFill = false,
                    receiverWordData = ReceiverWordData(
                        words = "",
                        receiverId = "Answered",
                        state = ReceiverWordState.Answered,
                    ),
                )
            }
        }
    }
}
