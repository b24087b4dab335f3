/*
 * Draws the dot-to-dot tool bar: CLEAR, CENTER and HINT buttons with 8 dp gaps between them, each
 * passing its ToolAction to the single onClicked callback.
 */
package org.valnoria.gospelforkids.ux.dottodot.detail

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.valnoria.gospelforkids.domain.enums.ToolAction
import org.valnoria.gospelforkids.ui.compose.widget.AdaptiveToolBar
import org.valnoria.gospelforkids.ui.compose.widget.ToolButton

@Composable
fun DotToDotTools(
    modifier: Modifier = Modifier,
    onClicked: (ToolAction) -> Unit,
) {
    // Spacers are list items just like the buttons, so the list order sets where each gap falls.
    AdaptiveToolBar(
        modifier = modifier.padding(8.dp),
        items = listOf(
            {
                // onClicked receives only the ToolAction, while the UI state's onToolClicked also
                // needs a Float, so the caller must add that value.
                ToolButton(
                    toolAction = ToolAction.CLEAR,
                    modifier = Modifier,
                    onClicked = onClicked,
                )
            },
            {
                Spacer(modifier = Modifier.size(8.dp))
            },
            {
                ToolButton(
                    toolAction = ToolAction.CENTER,
                    modifier = Modifier,
                    onClicked = onClicked,
                )
            },
            {
                Spacer(modifier = Modifier.size(8.dp))
            },
            {
                // HINT is last, with no spacer after it.
                ToolButton(
                    toolAction = ToolAction.HINT,
                    modifier = Modifier,
                    onClicked = onClicked,
                )
            },
        ),
    )
}
