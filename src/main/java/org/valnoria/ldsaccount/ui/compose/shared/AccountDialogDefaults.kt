/*
 * Shared dialog styling: rounded corners of 28dp, and padding of 24dp on the start, top and end
 * with 18dp at the bottom.
 */
package org.valnoria.ldsaccount.ui.compose.shared

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object AccountDialogDefaults {
    val DefaultCorner = RoundedCornerShape(28.dp)

    val DialogPadding = PaddingValues(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 18.dp)
}
