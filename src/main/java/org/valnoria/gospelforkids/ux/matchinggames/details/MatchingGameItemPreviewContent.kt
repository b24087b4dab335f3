/*
 * Shows MatchingGameItem in a Surface at 190 dp width for previews. It uses a no-op click and a
 * fixed drawable for every choice.
 */
package org.valnoria.gospelforkids.ux.matchinggames.details

import androidx.compose.foundation.layout.width
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.model.db.content.matchinggames.Choice
import org.valnoria.mobile.ui.selection.SelectableItem

class MatchingGameItemPreviewContent {

    /**
     * This must be assigned before Content is composed, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectableItem: SelectableItem<Choice>

    @Composable
    fun Content() {
        Surface {
            MatchingGameItem(
                item = selectableItem,
                modifier = Modifier.width(190.dp),
                onClick = {},
                getPainter = { painterResource(R.drawable.preview_matching_choice) },
            )
        }
    }

}
