package org.valnoria.mobile.ui.compose.material3.dialog

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/**
 * Shared default padding for dialog content.
 */
object DialogDefaults {
    // Every side gets 24 except the bottom, which gets 18.
    val DialogPadding = PaddingValues(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 18.dp)
}
