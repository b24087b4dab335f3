/*
 * Builds the UI state for a screen listing find-it games, optionally filtered by category. invoke
 * re-queries the repository whenever the stored language changes, and turns the games and the
 * breadcrumb routes into state flows in the caller's scope, starting from empty lists. A click on
 * a game becomes navigation to its detail route. A refresh launches a coroutine that, when online,
 * follows the scheduled content update and mirrors its progress into a shared refreshing flag, and
 * otherwise shows a toast.
 */
package org.valnoria.gospelforkids.ux.findit

import android.app.Application
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.work.WorkInfo
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import org.valnoria.mobile.ext.stateInDefault
import org.valnoria.gospelforkids.util.toastLong
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.domain.enums.CovenantPathCategory
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource
import org.valnoria.gospelforkids.model.db.content.findit.FindItGameEntity
import org.valnoria.gospelforkids.model.repository.FindItContentRepository
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbManager
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState
import org.valnoria.gospelforkids.ux.findit.detail.FindItDetailRoute
import org.valnoria.gospelforkids.work.WorkScheduler
import org.valnoria.mobile.navigation.NavigationAction
import org.valnoria.mobile.network.NetworkUtil

class GetFindItGamesUiStateUseCase @Inject constructor(
    private val application: Application,
    private val breadcrumbManager: BreadcrumbManager,
    private val contentRepository: FindItContentRepository,
    internalPreferences: InternalPreferencesDataSource,
    private val networkUtil: NetworkUtil,
    private val workScheduler: WorkScheduler,
) {
    private val iso3LocaleFlow = internalPreferences.isoLanguageFlow
    /**
     * Created once per use-case instance, so every UI state built by invoke shares this same
     * refreshing flag.
     */
    private val isRefreshingFlow = MutableStateFlow(false)

    operator fun invoke(
        scope: CoroutineScope,
        title: String,
        onNavigation: (NavigationAction) -> Unit,
        getPainter: @Composable (FindItGameEntity) -> Painter,
        category: CovenantPathCategory?,
    ): FindItGamesUiState {
        // flatMapLatest drops the previous language's repository flow on each language change, so
        // only games for the latest language are emitted.
        val findItFlow = iso3LocaleFlow.flatMapLatest { iso3Locale ->
            contentRepository.getFindItGamesFlow(iso3Locale, category)
        }

        return FindItGamesUiState(
            breadcrumbUiState = BreadcrumbUiState(
                breadcrumbRoutesFlow = breadcrumbManager.breadcrumbRoutesFlow().stateInDefault(scope, emptyList()),
                onPopRoute = { route -> onNavigation(NavigationAction.Pop(route)) },
            ),
            findItGamesFlow = findItFlow.stateInDefault(scope, emptyList<FindItGameEntity>()),
            isRefreshingFlow = isRefreshingFlow,
            titleFlow = MutableStateFlow(title),
            getPainter = getPainter,
            onClicked = { findItGameEntity ->
                onNavigation(NavigationAction.Navigate(FindItDetailRoute(findItGameEntity.title, findItGameEntity.id)))
            },
            onRefresh = {
                scope.launch {
                    // Runs in the caller's scope and suspends for as long as the work flow keeps
                    // emitting, so each tap starts its own collector writing the same flag.
                    onRefresh()
                }
            },
        )
    }

    private suspend fun onRefresh() {
        if (networkUtil.isConnected()) {
            // The flag is true only while the work is ENQUEUED or RUNNING; a null work info or any
            // other state sets it false.
            workScheduler.updateFindItGamesContent(true).collect { workInfo ->
                isRefreshingFlow.value = workInfo?.state == WorkInfo.State.ENQUEUED ||
                        workInfo?.state == WorkInfo.State.RUNNING
            }
        } else {
            // When offline, no work is scheduled and the refreshing flag keeps its current value.
            application.toastLong(R.string.no_internet)
        }

    }
}
