/*
 * Turns an anchored-drag state's current offset into a horizontal-only pixel IntOffset, rounding
 * it to whole pixels with y fixed at zero.
 */
package org.valnoria.gospelforkids.ux.scripturestories.scripturestorylisting

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

internal class AnchoredOffsetLambda(private val state: AnchoredDraggableState<*>) : (Density) -> IntOffset {
    override fun invoke(density: Density) = IntOffset(x = state.requireOffset().roundToInt(), y = 0)
}
