/*
 * Previews the category icon with a category and an enabled flag supplied by preview parameter
 * providers, wrapped in the preview theme and given an empty click handler.
 */
package org.valnoria.gospelforkids.ux.convenantpath

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewParameter
import org.valnoria.gospelforkids.domain.enums.CovenantPathCategory

@HideFromNavigation
@ThemePreviews
@Composable
private fun CovenantPathModuleIconPreview(
    @PreviewParameter(CovenantPathCategoryPreviewProvider::class)
    category: CovenantPathCategory,
    @PreviewParameter(BooleanPreviewParameterProvider::class)
    isEnabled: Boolean
) {
    PreviewGospelForKidsTheme {
        CovenantPathCategoryIcon(
            category = category,
            isEnabled = isEnabled,
            onClick = {}
        )
    }
}
