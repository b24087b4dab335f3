/*
 * Preview-only composable that stacks two Crayon samples top- and start-aligned, rendered in both
 * light and dark themes.
 */
package org.valnoria.gospelforkids.ui.compose.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.PreviewLightDark
import org.valnoria.gospelforkids.model.data.coloring.Crayon

@PreviewLightDark
@Composable
private fun CrayonColumn() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The samples differ only in the third constructor argument, false then true, so both
        // values render one above the other; the click lambda does nothing.
        Crayon(Crayon("Red", "#f90b01", false), {})
        Crayon(Crayon("Red", "#f90b01", true), {})
    }
}
