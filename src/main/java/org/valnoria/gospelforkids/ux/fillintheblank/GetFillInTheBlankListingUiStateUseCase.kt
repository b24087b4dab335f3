/*
 * Builds the UI state for a fill-in-the-blank listing screen from injected repositories and
 * callbacks. The listing re-queries the repository each time the language preference emits, and
 * flatMapLatest drops the query for the old language. Breadcrumbs and the listing are turned into
 * StateFlows that start empty and live in the caller's scope. Refresh queues a content update job
 * and mirrors its progress into one refresh flag held by the use case.
 */
package org.valnoria.gospelforkids.ux.fillintheblank

import android.app.Application
import androidx.compose.runtime.Composable
import androidx.work.WorkInfo
import coil.compose.AsyncImagePainter
import kotlinx.coroutines.CoroutineScope
import org.valnoria.mobile.ext.stateInDefault
import org.valnoria.gospelforkids.util.toastLong
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.domain.enums.CovenantPathCategory
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource
import org.valnoria.gospelforkids.model.db.content.fillintheblanks.FillInTheBlankEntity
import org.valnoria.gospelforkids.model.repository.FillInTheBlankContentRepository
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbManager
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState
import org.valnoria.gospelforkids.ux.fillintheblank.details.FillInTheBlanksDetailsRoute
import org.valnoria.gospelforkids.work.WorkScheduler
import org.valnoria.mobile.navigation.NavigationAction
import org.valnoria.mobile.network.NetworkUtil

class GetFillInTheBlankListingUiStateUseCase(
    private val application: Application,
    private val breadcrumbManager: BreadcrumbManager,
    private val contentRepository: FillInTheBlankContentRepository,
    private val networkUtil: NetworkUtil,
    prefs: InternalPreferencesDataSource,
    private val workScheduler: WorkScheduler,
) {

    private val iso3LocaleFlow = prefs.isoLanguageFlow
    /**
     * One flag per use case instance, so every UI state built by the same instance shows the same
     * refresh indicator.
     */
    private val isRefreshingFlow = MutableStateFlow(false)

    /**
     * The given scope owns the breadcrumb and listing StateFlows and each refresh coroutine, so
     * they all stop when it is cancelled.
     */
    operator fun invoke(
        scope: CoroutineScope,
        title: Title,
        navigate: (NavigationAction) -> Unit,
        getPainter: @Composable (FillInTheBlankEntity) -> AsyncImagePainter,
        covenantPathCategory: CovenantPathCategory?,
    ) = FillInTheBlankListingUiState(
        breadcrumbUiState = BreadcrumbUiState(
            breadcrumbRoutesFlow = breadcrumbManager.breadcrumbRoutesFlow()
                .stateInDefault(scope, emptyList()),
            onPopRoute = { route -> navigate(NavigationAction.Pop(route)) },
        ),
        fillInTheBlanksFlow = iso3LocaleFlow
            .flatMapLatest { locale ->
                contentRepository.getFillInTheBlanksFlow(locale, covenantPathCategory)
            }
            .stateInDefault(scope, emptyList()),
        isRefreshingFlow = isRefreshingFlow,
        titleFlow = MutableStateFlow(title),
        getPainter = { fillInTheBlank -> getPainter(fillInTheBlank) },
        onClicked = { fillInTheBlank ->
            navigate(
                NavigationAction.Navigate(
                    FillInTheBlanksDetailsRoute(
                        fillInTheBlankId = fillInTheBlank.id,
                        title = fillInTheBlank.title,
                    )
                )
            )
        },
        onRefresh = { scope.launch { onRefresh() } }
    )

    /**
     * Each refresh tap launches a new coroutine that keeps collecting work updates for as long as
     * that flow emits.
     */
    private suspend fun onRefresh() {
        // When offline, no work is scheduled and the refresh flag keeps its current value.
        if (networkUtil.isConnected()) {
            // The refresh indicator stays on while the content update work is queued or running
            workScheduler.updateFillInTheBlanksContent(true).collect { workInfo ->
                when (workInfo?.state) {
                    // A null WorkInfo, and any state other than these two, such as SUCCEEDED,
                    // FAILED, CANCELLED or BLOCKED, clears the flag.
                    WorkInfo.State.ENQUEUED,
                    WorkInfo.State.RUNNING -> isRefreshingFlow.value = true
                    else -> isRefreshingFlow.value = false
                }
            }
        } else {
            // Offline feedback is only a long toast.
            application.toastLong(R.string.no_internet)
        }
    }
}
