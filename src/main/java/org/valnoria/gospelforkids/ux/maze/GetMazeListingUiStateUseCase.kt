/*
 * Builds the maze listing screen's state from the language preference, an optional category and
 * the breadcrumb trail, and gives it callbacks for refreshing and for picking a maze. The refresh
 * and dialog flows are fields, so every call to invoke on one instance shares them. Clicking a
 * maze puts a difficulty dialog into the dialog flow. Choosing a difficulty navigates to the maze
 * detail and clears the dialog, while a refresh runs the maze update work and mirrors its state.
 */
package org.valnoria.gospelforkids.ux.maze

import android.app.Application
import androidx.work.WorkInfo
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import org.valnoria.gospelforkids.util.toastLong
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.domain.enums.CovenantPathCategory
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource
import org.valnoria.gospelforkids.model.db.content.maze.MazeEntity
import org.valnoria.gospelforkids.model.repository.MazeContentRepository
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbManager
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState
import org.valnoria.gospelforkids.ui.compose.dialog.mazedifficulty.MazeDifficultyDialogUiState
import org.valnoria.gospelforkids.ux.maze.detail.MazeDetailRoute
import org.valnoria.gospelforkids.work.WorkScheduler
import org.valnoria.mobile.ext.stateInDefault
import org.valnoria.mobile.navigation.NavigationAction
import org.valnoria.mobile.network.NetworkUtil
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState

class GetMazeListingUiStateUseCase @Inject constructor(
    private val application: Application,
    private val breadcrumbManager: BreadcrumbManager,
    private val contentRepository: MazeContentRepository,
    prefs: InternalPreferencesDataSource,
    private val networkUtil: NetworkUtil,
    private val workScheduler: WorkScheduler,
) {
    private val iso3LocaleFlow = prefs.isoLanguageFlow
    /**
     * True only while the latest refresh work is enqueued or running; only onRefresh writes it.
     */
    private val isRefreshingFlow = MutableStateFlow(false)
    /**
     * Null means no dialog is shown; showMazeDifficultyDialog sets it and both of its callbacks
     * reset it.
     */
    private val dialogUiStateFlow = MutableStateFlow<DialogUiState?>(null)

    operator fun invoke(
        scope: CoroutineScope,
        title: Title,
        category: CovenantPathCategory?,
        onNavAction: (NavigationAction) -> Unit,
    ): MazeListingUiState {
        // flatMapLatest drops the previous language's repository flow whenever the language
        // changes, so the list never mixes results from two locales.
        val mazes = iso3LocaleFlow.flatMapLatest { locale ->
            contentRepository.getMazesFlow(locale, category)
        }

        val breadcrumbUiState = BreadcrumbUiState(
            breadcrumbRoutesFlow = breadcrumbManager.breadcrumbRoutesFlow().stateInDefault(scope, emptyList()),
            onPopRoute = { route -> onNavAction(NavigationAction.Pop(route)) },
        )

        val onMazeClick = { maze: MazeEntity ->
            showMazeDifficultyDialog(category, onNavAction, maze)
        }

        return MazeListingUiState(
            breadcrumbUiState = breadcrumbUiState,
            dialogUiStateFlow = dialogUiStateFlow,
            isRefreshingFlow = isRefreshingFlow,
            mazesFlow = mazes.stateInDefault(scope, emptyList()),
            titleFlow = MutableStateFlow(title),
            onClicked = onMazeClick,
            onRefresh = {
                scope.launch {
                    // The collection runs in the caller's scope, so refresh tracking stops when
                    // that scope is cancelled.
                    onRefresh()
                }
            },
        )
    }

    /**
     * Work runs only when connected; otherwise the user gets a toast and isRefreshingFlow keeps
     * its current value.
     */
    private suspend fun onRefresh() {
        if (networkUtil.isConnected()) {
            // Each emitted WorkInfo updates the flag, so it goes true on ENQUEUED and false once
            // the work reaches SUCCEEDED, FAILED or CANCELLED, and a null WorkInfo also gives
            // false.
            workScheduler.updateMazesContent(fromUser = true).collect { workInfo ->
                // Refreshing while the update work is still queued or running
                isRefreshingFlow.value = workInfo?.state in listOf(
                    WorkInfo.State.ENQUEUED,
                    WorkInfo.State.RUNNING,
                )
            }
        } else {
            application.toastLong(R.string.no_internet)
        }
    }

    private fun showMazeDifficultyDialog(
        category: CovenantPathCategory?,
        onNavAction: (NavigationAction) -> Unit,
        maze: MazeEntity,
    ) {
        // Replaces any open dialog, and the callbacks capture this maze and category, so a
        // selection navigates with this maze's id and title.
        dialogUiStateFlow.value = MazeDifficultyDialogUiState(
            onDifficultySelected = { difficulty ->
                onNavAction(
                    NavigationAction.Navigate(
                        MazeDetailRoute(
                            title = maze.title,
                            mazeId = maze.id,
                            mazeDifficulty = difficulty,
                            category = category,
                        )
                    )
                )
                dialogUiStateFlow.value = null
            },
            onDismiss = {
                dialogUiStateFlow.value = null
            },
        )
    }
}
