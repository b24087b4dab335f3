/*
 * Supplies one fixed LanguageSelectionUiState for Compose previews. It is built from every
 * Language entry, with no dialog, an empty filter and callbacks that do nothing.
 */
package org.valnoria.gospelforkids.ux.settings.language

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.gospelforkids.domain.enums.Language
import org.valnoria.mobile.ui.compose.material3.language.LanguageItemType
import org.valnoria.mobile.ui.compose.material3.language.LanguageSelectionUiState

/**
 * Every language, English current and downloaded.
 */
class LanguageSelectionUiStatePreviewParameterProvider : PreviewParameterProvider<LanguageSelectionUiState?> {
    /**
     * The second argument is true only for ENGLISH. In the map below, DOWNLOADED gets just the
     * first entry of Language.entries and ALL gets every entry.
     */
    private val items = Language.entries.map {
        LanguageViewModel.LanguageItemImpl(it, it == Language.ENGLISH, it.nativeName, it.localizedName)
    }

    override val values: Sequence<LanguageSelectionUiState?>
        get() = sequenceOf(
            LanguageSelectionUiState(
                dialogUiStateFlow = MutableStateFlow(null),
                filterTextFlow = MutableStateFlow(""),
                languageMapListFlow = MutableStateFlow(mapOf(LanguageItemType.DOWNLOADED to items.take(1), LanguageItemType.ALL to items)),
                setFilterText = {},
                onLanguageClicked = { _, _ -> },
                onDeleteClicked = { _, _ -> },
            )
        )
}
