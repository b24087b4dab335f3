/*
 * Stores a header's arguments so that calling it with a Composer recomposes ListItemTextHeader
 * with them. The incoming changed value is ignored.
 */
package org.valnoria.mobile.ui.compose.material3.text

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

internal class ListItemTextHeaderContent(
    private val text: String,
    private val modifier: Modifier,
    private val color: Color,
    private val style: TextStyle,
    private val padding: PaddingValues,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
      composer: Composer,
      changed: Int,
    ) {
        // The flags come from a fixed 0b1 passed through updateChangedFlags, not from the caller's
        // changed value.
        ListItemTextHeader(text, modifier, color, style, padding, composer, updateChangedFlags(0b0000_0001))
    }
}
