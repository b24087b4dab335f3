package org.valnoria.gospelforkids.ux.fillintheblank.details.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark

/**
 * A bare Modifier adds no size, padding or other layout change.
 */
@PreviewLightDark
@Composable
private fun FillInTheBlanksDividerPreview() {
    PreviewTheme {
        FillInTheBlanksDivider(
            modifier = Modifier,
        )
    }
}
