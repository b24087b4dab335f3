/*
 * Multiplies each axis by from over to: (10,20), 200x100 to 100x50, gives (20,40).
 */
package org.valnoria.gospelforkids.util

import android.graphics.PointF
import android.util.SizeF

fun PointF.scale(fromSize: SizeF, toSize: SizeF): PointF {
    val newX = x * fromSize.width / toSize.width
    val newY = y * fromSize.height / toSize.height
    return PointF(newX, newY)
}
