/*
 * Wraps an SSystem draw call as a DrawScope lambda that draws onto the scope's native Android
 * canvas, using a fixed Point(1, 1), a factor of 1.0f and the color as ARGB.
 */
package org.valnoria.seescore

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import uk.co.dolphin_com.sscore.Point
import uk.co.dolphin_com.sscore.RenderItem
import uk.co.dolphin_com.sscore.SSystem
import uk.co.dolphin_com.sscore.TypefaceLoader

internal class SeeScoreDrawLambda(private val system: SSystem, private val loader: TypefaceLoader, private val color: Color, private val list: MutableList<RenderItem>?) :
    (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val canvas = drawScope.drawContext.canvas.nativeCanvas
        val point = Point(1.0f, 1.0f)
        val argb = color.toArgb()

        // The list is copied to a new array on every draw; a null list passes null.
        system.draw(canvas, loader, point, 1.0f, argb, list?.toTypedArray())
    }
}
