/*
 * Draws one system of a score in Compose by giving a Canvas the draw lambda built from the system,
 * fonts, tint and render items.
 */
package org.valnoria.seescore

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import uk.co.dolphin_com.sscore.RenderItem
import uk.co.dolphin_com.sscore.SSystem
import uk.co.dolphin_com.sscore.TypefaceLoader

/**
 * Draws one system of the score, tinted with color, with the given render items coloured.
 */
@Composable
fun SongSystem(
    system: SSystem,
    fontLoader: TypefaceLoader,
    scale: Float,
    color: Color,
    renderItems: List<RenderItem>?,
) {
    // The horizontal padding in dp equals scale, so a scale of 2 leaves 2 dp on each side. The
    // render items are copied into a mutable list, and a null list stays null.
    Canvas(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = scale.dp),
        onDraw = SeeScoreDrawLambda(system, fontLoader, color, renderItems?.toMutableList()),
    )
}
