/*
 * Builds the state for the matching games listing screen. The game list follows the stored
 * language preference and switches to a new repository query for the given category each time the
 * language changes. Taps become NavigationAction values handed to the caller's onNavigate. A
 * refresh starts content update work when the device is online and shows a toast when it is not.
 * The refreshing flag lives on this instance and is shared by every state built from it.
 */
package org.valnoria.gospelforkids.ux.matchinggames

import android.app.Application
import androidx.compose.runtime.Composable
import androidx.work.WorkInfo
import coil.compose.AsyncImagePainter
import kotlinx.coroutines.CoroutineScope
import org.valnoria.mobile.ext.stateInDefault
import org.valnoria.gospelforkids.util.toastLong
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.domain.enums.CovenantPathCategory
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource
import org.valnoria.gospelforkids.model.db.content.matchinggames.MatchingGameEntity
import org.valnoria.gospelforkids.model.repository.MatchingGamesContentRepository
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbManager
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState
import org.valnoria.gospelforkids.work.WorkScheduler
import org.valnoria.gospelforkids.ux.matchinggames.details.MatchingGameRoute
import org.valnoria.mobile.network.NetworkUtil
import org.valnoria.mobile.navigation.NavigationAction

class GetMatchingGamesListingUiStateUseCase(
    private val application: Application,
    private val breadcrumbManager: BreadcrumbManager,
    private val contentRepository: MatchingGamesContentRepository,
    prefs: InternalPreferencesDataSource,
    private val networkUtil: NetworkUtil,
    private val workScheduler: WorkScheduler,
) {

    private val iso3LocaleFlow = prefs.isoLanguageFlow
    /**
     * Created once for each use case instance, so states built by separate invoke calls all see
     * the same flag; only onRefresh changes it.
     */
    private val isRefreshingFlow = MutableStateFlow(false)

    operator fun invoke(
        viewModelScope: CoroutineScope,
        title: Title,
        onNavigate: (NavigationAction) -> Unit,
        getPainter: @Composable (MatchingGameEntity) -> AsyncImagePainter,
        category: CovenantPathCategory?,
    ): MatchingGamesListingUiState {

        // flatMapLatest cancels the previous repository flow whenever the language emits, so
        // results for an old language stop arriving once a new one is chosen. The category is
        // passed as given, including null.
        val list: Flow<List<MatchingGameEntity>> = iso3LocaleFlow.flatMapLatest { iso3Locale ->
            contentRepository.getMatchingGamesFlow(iso3Locale, category)
        }

        val breadcrumbUiState = BreadcrumbUiState(
            breadcrumbRoutesFlow = breadcrumbManager.breadcrumbRoutesFlow().stateInDefault(viewModelScope, emptyList()),
            onPopRoute = { onNavigate(NavigationAction.Pop(it)) },
        )

        return MatchingGamesListingUiState(
            breadcrumbUiState = breadcrumbUiState,
            isRefreshingFlow = isRefreshingFlow,
            getPainter = { getPainter(it) },
            titleFlow = MutableStateFlow(title),
            matchingGamesFlow = list.stateInDefault(viewModelScope, emptyList()),
            onClicked = {
                onNavigate(NavigationAction.Navigate(MatchingGameRoute(it.title, it.id)))
            },
            onRefresh = {
                viewModelScope.launch {
                    // Each tap starts a new coroutine in viewModelScope. It lives until the
                    // work-info flow ends or the scope is cancelled.
                    onRefresh()
                }
            }
        )
    }

    private suspend fun onRefresh() {
        if (networkUtil.isConnected()) {
            // collect suspends for as long as the scheduler's flow keeps emitting, and the flag is
            // updated on every emission.
            workScheduler.updateMatchingGamesContent(true)
                .collect { workInfo ->
                    // Still refreshing while the work is queued or running
                    isRefreshingFlow.value = when (workInfo?.state) {
                        // A null WorkInfo or any finished or blocked state clears the flag; for
                        // example, SUCCEEDED sets it to false.
                        WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING -> true
                        else -> false
                    }
                }
        } else {
            // When offline, no work is scheduled and isRefreshingFlow keeps its current value.
            application.toastLong(R.string.no_internet)
        }
    }
}
