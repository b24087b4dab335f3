package org.valnoria.mobile.ui.util

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

object LdsDrawableUtil {
    /**
     * The color that the theme attribute attrResId resolves to in the context's theme.
     */
    @ColorInt
    fun resolvedColorIntResourceId(context: Context, @AttrRes attrResId: Int): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(attrResId, typedValue, true)
        return typedValue.data
    }
}
