/*
 * Draws a full-width separator: two 3dp primary bars with a centered instruction label between
 * them, flanked by upward arrows, all tinted primary. The outer Row measures the unweighted middle
 * group first, then the two equally weighted bars split whatever width remains, so the bars shrink
 * as the label grows.
 */
package org.valnoria.gospelforkids.ux.fillintheblank.details.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.ui.compose.theme.PreviewTheme

@Composable
fun FillInTheBlanksDivider(
    modifier: Modifier = Modifier
) {
    val primary = MaterialTheme.colorScheme.primary
    // The background fills the whole 3dp height, so each side shows as a solid primary bar;
    // weight(1f) on both copies gives them equal widths.
    val dividerContent: @Composable RowScope.() -> Unit = {
        HorizontalDivider(
            modifier = Modifier
                .height(3.dp)
                .weight(1f)
                .fillMaxWidth()
                .background(primary, RectangleShape)
        )
    }
    // The arrow is decorative, with no description, since the label carries the instruction; fill
    // = false lets it stay narrower than its weighted share.
    val arrowIcon: @Composable RowScope.() -> Unit = {
        Icon(
            Icons.Default.ArrowUpward,
            contentDescription = null,
            tint = primary,
            modifier = Modifier.weight(1f, fill = false)
        )
    }
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
        modifier = modifier.fillMaxWidth()
    ) {
        dividerContent()
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier.padding(horizontal = 8.dp),
        ) {
            arrowIcon()
            // With weight 10 against 1 for each arrow, the label may take up to ten twelfths of
            // the middle group's width, for example 250 of 300; fill = false lets a short label
            // stay narrower.
            Text(
                stringResource(R.string.fill_in_the_blanks_drag_instruction),
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .weight(10f, fill = false),
                color = primary,
                style = MaterialTheme.typography.titleSmall,
                textAlign = TextAlign.Center
            )
            arrowIcon()
        }
        dividerContent()
    }
}

/**
 * Renders the divider alone in light and dark themes.
 */
@PreviewLightDark
@Composable
private fun FillInTheBlanksDividerPreview() {
    PreviewTheme {
        FillInTheBlanksDivider(
            modifier = Modifier,
        )
    }
}
