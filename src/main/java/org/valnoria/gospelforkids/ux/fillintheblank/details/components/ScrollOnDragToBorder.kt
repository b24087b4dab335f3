package org.valnoria.gospelforkids.ux.fillintheblank.details.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark

@PreviewLightDark
@Composable
private fun ScrollOnDragToBorderPreview() {
    // The content lambda is empty, so only what PreviewTheme itself draws appears.
    PreviewTheme {}
}
