/*
 * Draws one matching-game choice as a clickable column, with a 150 dp circular picture above its
 * centered description. When the wrapped item is selected, a second image is stacked over the
 * picture. That image shows a check on the confirm color if the choice is a match, or a cross on
 * the warning color if it is not. A click hands the whole SelectableItem back to the caller, and
 * the caller also supplies the painter as a composable lambda.
 */
package org.valnoria.gospelforkids.ux.matchinggames.details

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.valnoria.gospelforkids.model.db.content.matchinggames.Choice
import org.valnoria.gospelforkids.ui.compose.theme.AppTheme
import org.valnoria.mobile.ui.selection.SelectableItem

@Composable
fun MatchingGameItem(
    item: SelectableItem<Choice>,
    modifier: Modifier = Modifier,
    onClick: (SelectableItem<Choice>) -> Unit,
    getPainter: @Composable (Choice) -> Painter,
) {
    val choice = item.item

    // The click handler comes before the padding, so the 16 dp bottom padding is part of the tap
    // area.
    Column(
        modifier = modifier
            .clickable(onClick = { onClick(item) })
            .padding(bottom = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The picture and the overlay share this fill modifier, so the overlay covers exactly the
        // clipped circle.
        val imageModifier = Modifier.fillMaxSize()
        Box(
            modifier = Modifier
                .size(150.dp)
                .clip(CircleShape)
                .border(1.dp, MaterialTheme.colorScheme.onBackground, CircleShape),
            contentAlignment = Alignment.TopStart,
        ) {
            Image(painter = getPainter(choice), contentDescription = null, modifier = imageModifier)

            if (item.selected) {
                // The fill is 0.7 alpha, and the whole layer is drawn at 0.7 alpha again. The icon
                // therefore shows at 0.7 opacity and the colored fill at about 0.49 (0.7 × 0.7).
                val selectedModifier = imageModifier
                    .run { if (choice.isMatch) background(color = AppTheme.extendedColors.confirmColor.color.copy(alpha = 0.7f), shape = RectangleShape).alpha(0.7f) else background(color = AppTheme.extendedColors.warningColor.color.copy(alpha = 0.7f), shape = RectangleShape).alpha(0.7f) }
                // SrcIn keeps only the icon's shape and paints it in the theme background color,
                // over the colored fill.
                Image(
                    imageVector = if (choice.isMatch) Icons.Default.Check else Icons.Default.Close,
                    contentDescription = null,
                    modifier = selectedModifier,
                    colorFilter = ColorFilter.tint(
                        color = MaterialTheme.colorScheme.background,
                        blendMode = BlendMode.SrcIn,
                    ),
                )
            }
        }

        Text(
            text = choice.description.value,
            modifier = Modifier.padding(top = 8.dp),
            textAlign = TextAlign.Center,
        )
    }

}
