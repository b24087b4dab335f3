/*
 * Preview-only composable showing CircledLetter for 'A' in light and dark themes.
 */
package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark

@PreviewLightDark
@Composable
private fun CircledLetterSurface() {
    // Surface supplies the theme's background and content colors for the preview.
    Surface {
        CircledLetter('A')
    }
}
