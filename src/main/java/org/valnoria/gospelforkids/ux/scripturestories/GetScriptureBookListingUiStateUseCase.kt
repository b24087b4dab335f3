/*
 * Builds the UI state for a scripture book listing screen: the book list for the preferred
 * language, breadcrumbs, a refresh flag and navigation callbacks. Each invoke call rebuilds the
 * book flow in the given lifecycle scope. The refresh callback it returns calls onRefresh, which
 * copies work state into the shared refresh flag while online, or shows a toast when offline.
 */
package org.valnoria.gospelforkids.ux.scripturestories

import android.app.Application
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.work.WorkInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import org.valnoria.gospelforkids.util.toastLong
import org.valnoria.gospelforkids.R
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource
import org.valnoria.gospelforkids.model.db.content.scriptures.ScriptureBookEntity
import org.valnoria.gospelforkids.model.repository.ScriptureStoryContentRepository
import org.valnoria.gospelforkids.model.value.Iso3Locale
import org.valnoria.gospelforkids.model.value.Title
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbManager
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbUiState
import org.valnoria.gospelforkids.ux.scripturestories.scripturestorylisting.ScriptureStoryListingRoute
import org.valnoria.gospelforkids.work.WorkScheduler
import org.valnoria.mobile.ext.stateInDefault
import org.valnoria.mobile.navigation.NavigationAction
import org.valnoria.mobile.network.NetworkUtil

class GetScriptureBookListingUiStateUseCase(
    private val application: Application,
    private val breadcrumbManager: BreadcrumbManager,
    private val contentRepository: ScriptureStoryContentRepository,
    private val networkUtil: NetworkUtil,
    prefsDataSource: InternalPreferencesDataSource,
    private val workScheduler: WorkScheduler,
) {
    /**
     * Each language emission triggers a fresh book query in invoke.
     */
    private val iso3LocaleFlow: Flow<Iso3Locale> = prefsDataSource.isoLanguageFlow
    /**
     * One flag shared by every UI state this instance returns; only onRefresh writes it.
     */
    private val isRefreshingFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Holds an empty list until invoke replaces it, and is replaced again on every invoke call.
     */
    private var storyBooksFlow: StateFlow<List<ScriptureBookEntity>> = MutableStateFlow(emptyList())

    operator fun invoke(
        lifecycleScope: CoroutineScope,
        title: Title,
        navigate: (NavigationAction) -> Unit,
        getImage: @Composable (ScriptureBookEntity) -> Painter?,
    ): ScriptureBookListingUiState {
        // flatMapLatest drops the previous locale's repository flow, so switching language shows
        // only the new locale's books; the list reads empty until the first emission.
        storyBooksFlow = iso3LocaleFlow.flatMapLatest { contentRepository.getScriptureBooksFlow(it) }
            .stateInDefault(lifecycleScope, emptyList())
        return ScriptureBookListingUiState(
            breadcrumbUiState = BreadcrumbUiState(
                breadcrumbManager.breadcrumbRoutesFlow().stateInDefault(lifecycleScope, emptyList()),
                { navigate(NavigationAction.Pop(it)) },
            ),
            isRefreshingFlow = isRefreshingFlow,
            storyBooksFlow = storyBooksFlow,
            titleFlow = MutableStateFlow(title),
            getImage = { getImage(it) },
            onRefresh = { lifecycleScope.launch { onRefresh() } },
            onScriptureBookClicked = { navigate(NavigationAction.Navigate(ScriptureStoryListingRoute(it.title, it.id))) },
        )
    }

    private suspend fun onRefresh() {
        if (networkUtil.isConnected()) {
            // Suspends while the flow keeps emitting, updating the flag on each WorkInfo.
            workScheduler.updateStoriesContent(true).collect { workInfo ->
                isRefreshingFlow.value = when (workInfo?.state) {
                    WorkInfo.State.ENQUEUED -> true
                    WorkInfo.State.RUNNING -> true
                    else -> false
                }
            }
        } else {
            // Offline: no work is requested and the flag keeps its current value.
            application.toastLong(R.string.no_internet)
        }
    }
}
