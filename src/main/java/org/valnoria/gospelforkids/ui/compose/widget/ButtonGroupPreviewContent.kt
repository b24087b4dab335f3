/*
 * Connects a ButtonGroup to a MutableState with 16 dp horizontal padding: each tap writes the item
 * into the state, which recomposes the group with the new chip highlighted.
 */
package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun ButtonGroupPreviewContent(
    items: List<ButtonGroupItem<String>>,
    selected: MutableState<ButtonGroupItem<String>>
) {
    ButtonGroup(items, selected.value, modifier = Modifier.padding(horizontal = 16.dp)) {
        selected.value = it
    }
}
