/*
 * Builds the matching game screen. A stateless content function collects a ui state's flows
 * (title, description, text-to-speech flag and selectable items) and renders them inside the app
 * scaffold. The screen entry point takes its ui state from a Hilt view model and routes
 * navigation, lifecycle events and dialog state to helpers. User actions, such as play/pause and
 * item clicks, go back through callbacks held on the same ui state. A private preview builds that
 * content from fixed MutableStateFlows.
 */
package org.valnoria.gospelforkids.ux.matchinggames.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.model.db.content.matchinggames.Choice
import org.valnoria.gospelforkids.model.value.Description
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState
import org.valnoria.gospelforkids.ui.compose.dialog.congratulations.CongratulationsDialog
import org.valnoria.gospelforkids.ui.compose.dialog.congratulations.CongratulationsDialogUiState
import org.valnoria.gospelforkids.ui.compose.widget.AppLazyVerticalGrid
import org.valnoria.gospelforkids.ui.compose.widget.TextToSpeechPlayer
import org.valnoria.gospelforkids.ux.MainAppScaffold
import org.valnoria.mobile.ui.selection.SelectableItem
import org.valnoria.mobile.ui.compose.navigation.HandleNavigation
import org.valnoria.mobile.ui.compose.HandleLifecycle
import org.valnoria.mobile.ui.compose.material3.dialog.HandleDialogUiState
import org.valnoria.mobile.ui.compose.material3.dialog.LibraryDialogs

/**
 * Holds no state of its own, so everything it shows comes from uiState. The navigateBack parameter
 * defaults to a no-op, which lets callers such as the preview leave it out.
 */
@Composable
internal fun MatchingGameContent(
    uiState: MatchingGameScreenUiState,
    navigateBack: () -> Unit = {},
) {
    // Each flow is collected with collectAsStateWithLifecycle, so collection pauses while the
    // lifecycle is below STARTED and any new value recomposes this function.
    val title by uiState.titleFlow.collectAsStateWithLifecycle()
    val description by uiState.descriptionFlow.collectAsStateWithLifecycle()
    val textToSpeechIsPlaying by uiState.textToSpeechIsPlayingFlow.collectAsStateWithLifecycle()
    val items by uiState.selectableItemsFlow.collectAsStateWithLifecycle()

    MainAppScaffold(
        title = title.value,
        onNavigationClick = navigateBack,
        breadcrumbUiState = uiState.breadcrumbUiState,
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(description.value)

                // The lambda captures the description read in this composition, so a new
                // description value produces a new lambda on the next recomposition.
                val onPlay = {
                    uiState.onPlayPauseTextToSpeech(description)
                }

                TextToSpeechPlayer(
                    modifier = Modifier.padding(top = 16.dp),
                    isPlaying = textToSpeechIsPlaying,
                    onPlayPause = onPlay,
                )

                // Every grid item shares the one onClick handler, and painter lookup is wrapped in
                // a lambda so each item calls uiState.getPainter itself.
                val onItems: LazyGridScope.() -> Unit = {
                    items(items) { item ->
                        MatchingGameItem(
                            item = item,
                            onClick = uiState.onClick,
                            getPainter = { uiState.getPainter(it) },
                        )
                    }
                }

                AppLazyVerticalGrid(
                    content = onItems,
                )
            }
        },
    )
}

@Composable
fun MatchingGameScreen(
    navController: NavController,
    viewModel: MatchingGameViewModel = hiltViewModel(),
) {
    // The uiState is read from the view model on each call, while navigateBack is bound to
    // popBackStack so that the scaffold's navigation click pops the current destination.
    MatchingGameContent(
        uiState = viewModel.uiState,
        navigateBack = navController::popBackStack,
    )

    HandleNavigation(viewModel, navController)
    // The explicit function type fixes the (LifecycleOwner, Lifecycle.Event) shape of the
    // handleLifecycle reference before it is handed to HandleLifecycle.
    val onLifecycle: (LifecycleOwner, Lifecycle.Event) -> Unit = viewModel::handleLifecycle
    HandleLifecycle(onLifecycle)

    // Shows the congratulations dialog itself and hands every other dialog state to the library dialogs
    HandleDialogUiState(viewModel.uiState.dialogUiStateFlow) { dialogUiState ->
        if (dialogUiState is CongratulationsDialogUiState) {
            CongratulationsDialog(dialogUiState)
        } else {
            LibraryDialogs(dialogUiState)
        }
    }
}

/**
 * Renders the content from fixed flows with a null dialog state and a no-op click handler. Every
 * choice uses the same preview drawable, so only the items passed in vary between previews.
 */
@Composable
private fun Preview(items: List<SelectableItem<Choice>>) {
    MatchingGameContent(
        uiState =
            MatchingGameScreenUiState(
                breadcrumbUiState = BreadcrumbUiState(),
                descriptionFlow =
                    MutableStateFlow(
                        Description(
                            "Sed cursus turpis vitae tortor. Lorem ipsum dolor sit amet, consectetuer adipiscing elit. Phasellus volutpat.",
                        ),
                    ),
                dialogUiStateFlow = MutableStateFlow(null),
                getPainter = { painterResource(R.drawable.preview_matching_choice) },
                onClick = {},
                selectableItemsFlow = MutableStateFlow(items),
                textToSpeechIsPlayingFlow = MutableStateFlow(false),
                titleFlow = MutableStateFlow(Title("Title Placeholder")),
            ),
    )
}
