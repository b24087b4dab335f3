/*
 * Wraps the shared preview content in a Material Surface for a themed background; the caller
 * supplies the items and the selection state.
 */
package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
private fun ButtonGroupPreview1(
    items: List<ButtonGroupItem<String>>,
    selected: MutableState<ButtonGroupItem<String>>
) {
    Surface {
        ButtonGroupPreviewContent(items, selected)
    }
}
