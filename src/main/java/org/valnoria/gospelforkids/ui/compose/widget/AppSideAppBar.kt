/*
 * Stacks its content in a column that fills the available height, starting at the top and aligned
 * to the start edge. The column is drawn on a rectangular background whose color defaults to the
 * theme's surfaceContainer.
 */
package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

@Composable
fun AppSideAppBar(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.surfaceContainer,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The caller's modifier comes first, so any padding it adds lies outside the background. Start
    // alignment follows the layout direction, so it means the right edge in right-to-left layouts.
    Column(
        modifier = modifier.fillMaxHeight().background(color, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        content()
    }
}
