/*
 * Builds the dot-to-dot listing screen state by turning repository, breadcrumb and preference
 * flows into StateFlows held in the caller's scope. The listing re-queries the repository for the
 * given category each time the language preference changes, and the newer query replaces the older
 * one. The refresh callback starts onRefresh in that scope. When online, onRefresh turns the
 * scheduled work's status into the refreshing flag; when offline, it shows a toast.
 */
package org.valnoria.gospelforkids.ux.dottodot

import android.app.Application
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.work.WorkInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import org.valnoria.mobile.ext.stateInDefault
import org.valnoria.gospelforkids.util.toastLong
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.domain.enums.CovenantPathCategory
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource
import org.valnoria.gospelforkids.model.db.content.dottodot.DotToDotEntity
import org.valnoria.gospelforkids.model.repository.DotToDotContentRepository
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbManager
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState
import org.valnoria.gospelforkids.ux.dottodot.detail.DotToDotDetailRoute
import org.valnoria.gospelforkids.work.WorkScheduler
import org.valnoria.mobile.navigation.NavigationAction
import org.valnoria.mobile.network.NetworkUtil

class GetDotToDotListingUiStateUseCase(
    private val application: Application,
    private val breadcrumbManager: BreadcrumbManager,
    private val contentRepository: DotToDotContentRepository,
    prefs: InternalPreferencesDataSource,
    private val networkUtil: NetworkUtil,
    private val workScheduler: WorkScheduler
){
    private val iso3LocaleFlow = prefs.isoLanguageFlow
    /**
     * Shared by every state this instance returns, and only onRefresh writes it.
     */
    private val isRefreshingFlow = MutableStateFlow(false)

    operator fun invoke(scope:CoroutineScope, title: String, navigate: (NavigationAction) -> Unit,
                        getPainter: @Composable (DotToDotEntity) -> Painter,
                        category:CovenantPathCategory?): DotToDotListingUiState {
        // The trailing lambda is onRefresh; onClicked opens the detail route with the entity's
        // title and id.
        return DotToDotListingUiState(
            breadcrumbUiState = BreadcrumbUiState(
                breadcrumbManager.breadcrumbRoutesFlow().stateInDefault(scope = scope, initialValue = emptyList())
            ) { navigate(NavigationAction.Pop(it)) },
            dotToDotsFlow = iso3LocaleFlow.transformLatest { emitAll(contentRepository.getDotToDotsFlow(it, category)) }
                .stateInDefault(scope = scope, initialValue = emptyList()),
            isRefreshingFlow = isRefreshingFlow,
            titleFlow = MutableStateFlow(title),
            getPainter = getPainter,
            onClicked = { navigate(NavigationAction.Navigate(DotToDotDetailRoute(it.title, it.id))) }) {
            // onRefresh suspends while it collects work status, so it runs in a coroutine that
            // stops when the screen's scope is cancelled.
            scope.launch { onRefresh() }
        }
    }

    private suspend fun onRefresh() {
        if (networkUtil.isConnected()) {
            // ENQUEUED or RUNNING gives true, while SUCCEEDED, FAILED or null gives false.
            workScheduler.updateDotToDotContent(true).collect { workInfo ->
                // Refreshing while the work is waiting or running
                isRefreshingFlow.value =
                    workInfo?.state == WorkInfo.State.ENQUEUED || workInfo?.state == WorkInfo.State.RUNNING
            }
        } else {
            // Offline, the refreshing flag keeps its current value.
            application.toastLong(R.string.no_internet)
        }
    }
}
