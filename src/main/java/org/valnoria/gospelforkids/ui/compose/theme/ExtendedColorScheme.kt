package org.valnoria.gospelforkids.ui.compose.theme

import androidx.compose.runtime.Immutable

/**
 * Marked immutable so Compose can skip recomposing readers when the same instance is passed again.
 */
@Immutable
data class ExtendedColorScheme(
    val confirmColor: ColorFamily,
    val correctBackgroundColor: ColorFamily,
    val correctOutlineColor: ColorFamily,
    val highlightColor: ColorFamily,
    val progressColor: ColorFamily,
    val studentHighlightColor: ColorFamily,
    val teacherHighlightColor: ColorFamily,
    val toolBackgroundColor: ColorFamily,
    val warningColor: ColorFamily,
    val wrongBackgroundColor: ColorFamily,
    val wrongOutlineColor: ColorFamily,
)
