package org.valnoria.gospelforkids.ux.settings.developer

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * Values laid out as the view model lays them out.
 */
class PreviewDataStoreValuesDevProvider : PreviewParameterProvider<StringBuilder> {
    override val values: Sequence<StringBuilder>
        get() = sequenceOf(StringBuilder("APP:\n\nDEVELOPER:\ndeveloperMode: true\nINTERNAL:\nisoLanguage: eng\nUSER:\n\n"))
}
