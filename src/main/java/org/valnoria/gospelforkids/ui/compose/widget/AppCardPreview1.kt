/*
 * Lays out a two-column grid of AppCards, one per entry in the constructor's list, each with the
 * item's icon and localized title; the invoke operator lets an instance be called like a
 * composable.
 */
package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.valnoria.gospelforkids.domain.enums.ActivityItem

class AppCardPreview1(
    private val activityItems: List<ActivityItem>
) {
    @Composable
    operator fun invoke() {
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            contentPadding = PaddingValues(8.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            items(activityItems) { item ->
                val title = stringResource(item.titleResId)
                // Passing false keeps every title row at 55dp so cards in the same grid row line
                // up; the click handler does nothing, and the title doubles as the image's content
                // description.
                AppCard(title, false, onClicked = {}) {
                    Image(painter = painterResource(id = item.iconResId),
                        contentDescription = title,
                        modifier = Modifier.fillMaxSize())
                }
            }
        }
    }
}
