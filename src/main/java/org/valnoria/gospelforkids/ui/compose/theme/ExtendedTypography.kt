/*
 * Holds dialogTitle, which is the default Material 3 headlineMedium set to bold and built from a
 * fresh Typography() rather than any app-supplied typography.
 */
package org.valnoria.gospelforkids.ui.compose.theme

import androidx.compose.material3.Typography
import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

@Immutable
class ExtendedTypography {
    val dialogTitle: TextStyle = Typography().headlineMedium
        .copy(
            fontWeight = FontWeight.Bold,
        )
}
