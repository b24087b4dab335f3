/*
 * Resolves a color attribute against the context's theme, yielding 0 when none is set.
 */
package org.valnoria.gospelforkids.util

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes

object ResourceUtil {

    fun getColor(context: Context, @AttrRes colorResId: Int): Int {
        val typedValue = TypedValue()
        val typedArray = context.obtainStyledAttributes(typedValue.data, intArrayOf(colorResId))
        val color = typedArray.getColor(0, 0)
        // Recycle after reading, since the array is unusable afterward.
        typedArray.recycle()
        return color
    }

}
