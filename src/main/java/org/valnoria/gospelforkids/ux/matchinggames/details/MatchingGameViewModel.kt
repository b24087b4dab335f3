/*
 * Runs one matching game screen. The route's game id and the current app language select the game
 * from the repository, and the loaded game supplies the title, the description and a shuffled list
 * of selectable choices to a single UI state object. Each tap marks a choice selected, and once
 * every matching choice is selected a congratulations dialog appears; dismissing it pops back.
 * Text-to-speech playback and screen analytics come from the parent class, and navigation comes
 * from the delegated implementation.
 */
package org.valnoria.gospelforkids.ux.matchinggames.details

import android.app.Application
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.analytics.Analytics
import org.valnoria.gospelforkids.domain.usecase.ShowCongratulationsDialogUseCase
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource
import org.valnoria.gospelforkids.model.db.content.matchinggames.Choice
import org.valnoria.gospelforkids.model.repository.MatchingGamesContentRepository
import org.valnoria.gospelforkids.model.value.Description
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbManager
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState
import org.valnoria.gospelforkids.util.AppContentUtil
import org.valnoria.gospelforkids.ux.NavTypeMaps
import org.valnoria.gospelforkids.ux.media.texttospeech.TextToSpeechViewModel
import org.valnoria.mobile.ext.stateInDefault
import org.valnoria.mobile.navigation.ViewModelNavigation
import org.valnoria.mobile.navigation.ViewModelNavigationImpl
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState
import org.valnoria.mobile.ui.selection.SelectableItem

class MatchingGameViewModel @Inject constructor(
    analytics: Analytics,
    breadcrumbManager: BreadcrumbManager,
    private val appContentUtil: AppContentUtil,
    application: Application,
    matchingGamesContentRepository: MatchingGamesContentRepository,
    internalPreferences: InternalPreferencesDataSource,
    savedStateHandle: SavedStateHandle,
    private val showCongratulationsDialog: ShowCongratulationsDialogUseCase,
) : TextToSpeechViewModel(
    analytics,
    application,
    internalPreferences
),
    ViewModelNavigation by ViewModelNavigationImpl() {

    /**
     * Decoded from saved state with the app's custom nav type map. Its game id drives loading, and
     * its title names the screen for analytics.
     */
    val matchingGameRoute = savedStateHandle.toRoute<MatchingGameRoute>(NavTypeMaps.typeMap)

    /**
     * transformLatest cancels the previous repository flow whenever the language changes, so only
     * the game for the latest language is emitted. The value stays null until the first load.
     */
    private val matchingGameFlow = internalPreferences.isoLanguageFlow
        .transformLatest { isoLanguage ->
            emitAll(matchingGamesContentRepository.getMatchingGameFlow(matchingGameRoute.matchingGameId, isoLanguage))
        }.stateInDefault(viewModelScope, null)

    /**
     * Dropping nulls keeps the last loaded title and avoids a reset to blank. Before any load it
     * is an empty Title.
     */
    private val titleFlow = matchingGameFlow.filterNotNull()
        .map { it.title }
        .stateInDefault(viewModelScope, Title(""))

    private val descriptionFlow = matchingGameFlow.filterNotNull()
        .map { it.description }
        .stateInDefault(viewModelScope, Description(""))

    /**
     * The whole list is replaced on each load, and onClick rewrites single entries in it.
     */
    val selectableItemsFlow = MutableStateFlow<List<SelectableItem<Choice>>>(listOf())

    /**
     * Null means no dialog is shown. The congratulations use case sets it through the callback
     * passed to it.
     */
    private val dialogUiStateFlow = MutableStateFlow<DialogUiState?>(null)

    /**
     * Built once at construction. It hands out flows rather than snapshots, so the screen follows
     * later changes without a new state object.
     */
    val uiState = MatchingGameScreenUiState(
        breadcrumbUiState = BreadcrumbUiState(
            breadcrumbRoutesFlow = breadcrumbManager.breadcrumbRoutesFlow().stateInDefault(viewModelScope, emptyList()),
            onPopRoute = ::popBackStack,
        ),
        descriptionFlow = descriptionFlow,
        dialogUiStateFlow = dialogUiStateFlow,
        textToSpeechIsPlayingFlow = isPlayingFlow(),
        titleFlow = titleFlow,

        selectableItemsFlow = selectableItemsFlow,
        getPainter = @Composable { choice -> getPainter(choice) },
        onClick = ::onClick,
        onPlayPauseTextToSpeech = { description -> viewModelScope.launch { onPlayPauseText("a", description.value) } },
    )

    init {
        // Each loaded game starts with its choices shuffled and nothing selected
        matchingGameFlow.onEach { entity ->
            if (entity != null) {
                // This also runs when the same game is emitted again, for example after a language
                // switch, which discards any selections already made.
                selectableItemsFlow.value = entity.choices.shuffled().map { SelectableItem(it, false) }
            }
        }.launchIn(viewModelScope)
    }

    @Composable
    private fun getPainter(choice: Choice): AsyncImagePainter {
        // Reads the current value without collecting it. If no game has loaded yet, the fallback
        // painter has a null model.
        val entity = matchingGameFlow.value
        return entity?.let { foundEntity ->
            val file = appContentUtil.getMatchingGameImagePath(foundEntity.iso3Locale, foundEntity.id, choice.imageAssetId)
            rememberAsyncImagePainter(model = file.toString(), placeholder = painterResource(id = R.drawable.matching_game_activites))
        } ?: rememberAsyncImagePainter(model = null)
    }

    /**
     * Selection only ever turns on and is never cleared. Items are found by equality, and
     * non-matching choices can be selected too.
     */
    private fun onClick(item: SelectableItem<Choice>) {
        selectableItemsFlow.update { oldItems ->
            oldItems.map { oldItem ->
                if (item == oldItem) SelectableItem(oldItem.item, true)
                else oldItem
            }
        }

        // Only matching choices are checked. For example, with five choices of which two match,
        // the dialog appears once both matches are selected, whatever else is selected.
        selectableItemsFlow.value
            .filter { it.item.isMatch }
            .all { it.selected }
            .takeIf { it } ?: return

        // The dialog title is whatever title is loaded at the moment of the final tap.
        showCongratulationsDialog(
            setDialogUiState = { dialogUiStateFlow.value = it },
            message = application.getString(R.string.matching_games_congratulation_message),
            onDismiss = { popBackStack() },
            type = Analytics.CongratulationsType.MATCHING,
            title = titleFlow.value.value,
        )
    }

    /**
     * Uses the title from the route, not the loaded game's title, so it is available before
     * loading finishes.
     */
    override suspend fun getScreenInfo(): Pair<String, Map<String, String>> = "Matching Games Page" to mapOf("Page Name" to matchingGameRoute.title.value)
}
