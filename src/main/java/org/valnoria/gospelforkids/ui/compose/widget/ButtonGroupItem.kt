/*
 * Holds one chip's icon, optional accessibility text and an optional attached value.
 */
package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.ui.graphics.vector.ImageVector

data class ButtonGroupItem<T>(
    val imageVector: ImageVector,
    val contentDescription: String?,
    val obj: T?,
)
