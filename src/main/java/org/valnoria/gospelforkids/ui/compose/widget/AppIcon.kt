package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * A decorative icon: it has no content description of its own.
 */
@Composable
fun AppIcon(
    imageVector: ImageVector,
    modifier: Modifier = Modifier,
) {
    Icon(imageVector = imageVector, contentDescription = null, modifier = modifier)
}
