package org.valnoria.gospelforkids.ux.fillintheblank.details.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.PreviewLightDark

/**
 * Shows the chip twice, once at rest and once while dragged, so both looks can be compared in
 * light and dark.
 */
@PreviewLightDark
@Composable
private fun ChipPreview() {
    PreviewTheme {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            DraggableChip(
                text = "Text",
                cardIsDragged = false,
            )
            DraggableChip(
                text = "Text",
                cardIsDragged = true,
            )
        }
    }
}
