/*
 * Backs a language-selection settings screen by turning the stored ISO3 locale into the current
 * Language. It combines that language with the filter text and installed locales into a downloaded
 * list and an all list. The UI state exposes these flows together with callbacks that write back
 * into the same mutable filter and dialog flows. Choosing a different language stores it, resets
 * analytics dimensions, schedules a content update and navigates back. Deleting asks for
 * confirmation before removing that locale's content.
 */
package org.valnoria.gospelforkids.ux.settings.language

import androidx.compose.runtime.Stable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import org.valnoria.mobile.ext.stateInDefault
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.analytics.Analytics
import org.valnoria.gospelforkids.domain.enums.Language
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource
import org.valnoria.gospelforkids.model.repository.ContentRepository
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.ui.LifeCycleViewModel
import org.valnoria.gospelforkids.work.WorkScheduler
import org.valnoria.mobile.navigation.ViewModelNavigation
import org.valnoria.mobile.navigation.ViewModelNavigationImpl
import org.valnoria.mobile.ui.compose.material3.dialog.MessageDialogUiState
import org.valnoria.mobile.ui.compose.material3.dialog.dismissDialog
import org.valnoria.mobile.ui.compose.material3.language.LanguageItem
import org.valnoria.mobile.ui.compose.material3.language.LanguageItemType
import org.valnoria.mobile.ui.compose.material3.language.LanguageSelectionUiState

class LanguageViewModel(
    private val analytics: Analytics,
    private val contentRepository: ContentRepository,
    private val internalPreferencesDataSource: InternalPreferencesDataSource,
    private val workScheduler: WorkScheduler,
) : LifeCycleViewModel(analytics),
    ViewModelNavigation by ViewModelNavigationImpl() {

    /**
     * Hands the base class a fixed screen name with no extra parameters.
     */
    override suspend fun getScreenInfo(): Pair<String, Map<String, String>> = "Settings Language" to emptyMap()

    private val iso3LocaleFlow: Flow<Iso3Locale> = internalPreferencesDataSource.isoLanguageFlow
    /**
     * Re-maps each stored locale to a Language and holds ENGLISH until the preference first emits.
     * The type allows null, and when it is null no list item is marked current.
     */
    val currentLanguageFlow: StateFlow<Language?> =
        iso3LocaleFlow
            .map { Language.fromIso3Locale(it) }
            .stateInDefault(viewModelScope, Language.ENGLISH)

    private val installedLocalesFlow = contentRepository.installedLocalesFlow

    /**
     * Starts empty, and setFilterText turns a null input into an empty string, so this flow never
     * holds null.
     */
    private val filterTextFlow = MutableStateFlow("")

    /**
     * Keeps the Language alongside the display fields so that the click callbacks can get it back
     * by casting the item they receive.
     */
    @Stable
    data class LanguageItemImpl(
        val language: Language?,
        override val isCurrentLanguage: Boolean,
        override val subtitle: String,
        override val title: String,
    ) : LanguageItem

    /**
     * Rebuilt whenever the current language, filter or installed locales emit, and empty until the
     * first combination. ALL holds every filtered entry in enum order, and DOWNLOADED keeps only
     * those whose iso3 value is in the installed set. For example, three filtered languages with
     * one installed give one DOWNLOADED item and three ALL items, and the same language can be
     * flagged current in both.
     */
    private val languageListFlow: StateFlow<Map<LanguageItemType, List<LanguageItem>>> =
        combine(currentLanguageFlow, filterTextFlow, installedLocalesFlow) { language, filterText, installedLocales ->
            val filteredLanguages = Language.entries.filter { it.contains(filterText) }

            mapOf(
                LanguageItemType.DOWNLOADED to
                    filteredLanguages
                        .filter { installedLocales.contains(it.iso3Locale.value) }
                        .map {
                            LanguageItemImpl(
                                language = it,
                                isCurrentLanguage = it == language,
                                title = it.localizedName,
                                subtitle = it.nativeName,
                            )
                        },
                LanguageItemType.ALL to
                    filteredLanguages
                        .map {
                            LanguageItemImpl(
                                language = it,
                                isCurrentLanguage = it == language,
                                title = it.localizedName,
                                subtitle = it.nativeName,
                            )
                        },
            )
        }.stateInDefault(viewModelScope, emptyMap())

    /**
     * A null value means no dialog is shown, and every dialog button resets it through
     * dismissDialog.
     */
    private val dialogUiStateFlow: MutableStateFlow<MessageDialogUiState?> = MutableStateFlow(null)

    val uiState =
        LanguageSelectionUiState(
            dialogUiStateFlow = dialogUiStateFlow,
            filterTextFlow = filterTextFlow,
            languageMapListFlow = languageListFlow,
            setFilterText = { filterTextFlow.value = it.orEmpty() },
            onLanguageClicked = { languageItem, _ ->
                viewModelScope.launch {
                    // Items that are not LanguageItemImpl, or that carry a null language, are
                    // silently ignored.
                    val language = (languageItem as? LanguageItemImpl)?.language ?: return@launch
                    // Tapping the language already in use does nothing and does not navigate away.
                    if (language == currentLanguageFlow.value) return@launch
                    // These steps run one after another in the coroutine, so the preference is
                    // written before the analytics reset and content update. The screen is popped
                    // only once those calls have returned.
                    internalPreferencesDataSource.setIsoLanguage(language.iso3Locale)
                    analytics.reinitializeDimensions()
                    workScheduler.updateContent()
                    popBackStack()
                }
            },
            onDeleteClicked = { languageItem, _ ->
                val language = (languageItem as? LanguageItemImpl)?.language ?: return@LanguageSelectionUiState
                dialogUiStateFlow.value =
                    MessageDialogUiState(
                        title = { stringResource(R.string.dialog_delete_content_title) },
                        text = { stringResource(R.string.dialog_delete_content_text, language.localizedName) },
                        confirmButtonText = { stringResource(R.string.action_confirm) },
                        dismissButtonText = { stringResource(R.string.action_cancel) },
                        onConfirm = {
                            dialogUiStateFlow.dismissDialog()
                            viewModelScope.launch {
                                // The dialog is already dismissed before removal starts, and the
                                // confirm handler returns without waiting for it to finish.
                                contentRepository.removeContent(language.iso3Locale)
                            }
                        },
                        onDismiss = { dialogUiStateFlow.dismissDialog() },
                        onDismissRequest = { dialogUiStateFlow.dismissDialog() },
                    )
            },
        )
}
