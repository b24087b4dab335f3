/*
 * Draws a full-width row of icon-only filter chips, one per item in list order, 8 dp apart.
 * Selection is not kept here: a tap only passes the item to onSelected, so the caller must change
 * selected for the highlight to move.
 */
package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun <T> ButtonGroup(
    items: List<ButtonGroupItem<T>>,
    selected: ButtonGroupItem<T>,
    modifier: Modifier = Modifier,
    onSelected: (ButtonGroupItem<T>) -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        for (item in items) {
            // A chip shows as selected when its item equals selected, so equal duplicate items in
            // the list all light up together.
            FilterChip(
                selected = item == selected,
                onClick = { onSelected(item) },
                label = {
                    Icon(
                        imageVector = item.imageVector,
                        contentDescription = item.contentDescription,
                    )
                },
            )
        }
    }
}
