/*
 * Material 3 shape scale for the theme: small and medium corners round by 4 dp; large ones stay
 * square.
 */
package org.valnoria.gospelforkids.ui.compose.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Shapes
import androidx.compose.ui.unit.dp

val shapes = Shapes(
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(4.dp),
    large = RoundedCornerShape(0.dp),
)
