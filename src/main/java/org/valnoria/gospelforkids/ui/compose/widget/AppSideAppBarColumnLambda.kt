/*
 * Fills a column slot with a fixed-width, full-height blue strip that has no children. The lambda
 * needs a ColumnScope receiver, so it can only be invoked from inside a Column's scope, which
 * AppSideAppBarWrapperLambda arranges by passing it to AppSideAppBar.
 */
package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

/**
 * Modifier order matters here. Padding comes before background, so the 8dp inset stays unpainted
 * and the blue area is 100 - 2 × 8 = 84dp wide and 16dp shorter than the full height.
 */
internal val AppSideAppBarColumnLambda: @Composable ColumnScope.() -> Unit = {
            Column(
                Modifier
                    .width(100.dp)
                    .fillMaxHeight(1f)
                    .padding(8.dp)
                    .background(Color.Blue, RectangleShape),
                Arrangement.Top,
                Alignment.Start
            ) {

            }
        }
