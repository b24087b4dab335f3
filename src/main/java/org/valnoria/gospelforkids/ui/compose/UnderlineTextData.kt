package org.valnoria.gospelforkids.ui.compose

import androidx.compose.ui.graphics.Color

/**
 * Colors and character range for one underlined text span. The range starts at 0 unless given.
 */
data class UnderlineTextData(
    val textColor: Color,
    val underlineColor: Color,
    val startChar: Int = 0,
    val endChar: Int,
)
